// Stand-in for Compose's PointerIcon: the pointer icon a hovered node asks for.
package unnamed;

public interface SnapTarget {
}
