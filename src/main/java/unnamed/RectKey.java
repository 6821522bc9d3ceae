/*
 * Outline key wrapping a rectangle, with a path built from it when non-empty. Equality and hashing
 * use only the rectangle.
 */
package unnamed;

public final class RectKey extends ShapeOutline {
    public final RectData rect;
    public final Path path;

    public RectKey(RectData rect) {
        this.rect = rect;
        Path path;
        // Empty rectangles get no path, so path is null for them and callers must handle that.
        if (!GeometryUtils.isEmpty(rect)) {
            path = PathFactory.create();
            Path.addRect(path, rect);
        } else {
            path = null;
        }
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        // path is ignored, so two keys with equal rects are equal regardless of their path
        // objects, consistent with hashCode.
        if (this != other) {
            if (other instanceof RectKey) {
                RectData otherRect = ((RectKey) other).rect;
                if (this.rect.equals(otherRect)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }

    }

    @Override
    public final int hashCode() {
        return this.rect.hashCode();
    }

    @Override
    public final Rect2 toRect() {
        RectData rect = this.rect;
        // Returns a new Rect2 holding the same four edges.
        return new Rect2(rect.left, rect.top, rect.right, rect.bottom);
    }
}
