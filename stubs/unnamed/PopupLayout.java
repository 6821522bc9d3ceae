// Stand-in for Compose's PopupLayout as its position update reads it: the popup's position provider and its parent's layout direction.
package unnamed;

public interface PopupLayout {
    PositionProvider getPositionProvider();

    LayoutDirection getParentLayoutDirection();
}
