// Stand-in for Compose's PointerIcon as a pointer-icon node is given one (AndroidPointerIcon): the icon it shows.
package unnamed;

public interface AnchorTarget extends SnapTarget {
}
