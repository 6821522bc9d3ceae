// Stand-in for Compose's PointerIcon: the type of a pointer icon (AndroidPointerIcon is one).
package unnamed;

public interface PointerIconType {
}
