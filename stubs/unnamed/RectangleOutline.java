// Stand-in for Compose's Outline.Rectangle: an outline that is one rectangle.
package unnamed;

public final class RectangleOutline extends ShapeOutline {
    public final Rect2 rect;

    public RectangleOutline(Rect2 rect) {
        this.rect = rect;
    }

    @Override
    public Rect2 toRect() {
        return rect;
    }
}
