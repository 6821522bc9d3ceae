// Stand-in for Compose's PopupPositionProvider: places a popup of contentSize next to its anchor inside the window.
package unnamed;

public interface PositionProvider {
    long calculatePosition(IntBounds anchor, long windowSize, LayoutDirection direction, long contentSize);
}
