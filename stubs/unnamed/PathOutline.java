// Stand-in for Compose's Outline.Generic: an outline given by a path.
package unnamed;

import android.graphics.RectF;

public final class PathOutline extends ShapeOutline {
    public final ShapePath path;

    public PathOutline(ShapePath path) {
        this.path = path;
    }

    @Override
    public Rect2 toRect() {
        RectF bounds = new RectF();
        ((Path) path).platformPath.computeBounds(bounds, true);
        return new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
