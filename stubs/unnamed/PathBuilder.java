// Stand-in for Compose UI's PathComponent: a path of a vector image being drawn, with its fill,
// stroke and trim.
package unnamed;

import java.util.List;

public final class PathBuilder {
    /** The drawn path: Compose's AndroidPath around an android.graphics.Path. */
    public static final class RenderPath {
        public final android.graphics.Path internalPath = new android.graphics.Path();
    }

    public final RenderPath renderPath = new RenderPath();
    /**
     * Writing these fields marks nothing dirty and calls no listener, whereas Compose's
     * PathComponent setters set the dirty flags and invalidate.
     */
    public List pathData;
    public boolean pathDirty = true;
    public Brush fill;
    public float fillAlpha = 1.0F;
    public Brush stroke;
    public float strokeAlpha = 1.0F;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeMiter = 4.0F;
    public boolean strokeDirty = true;
    public float trimPathStart;
    public float trimPathEnd = 1.0F;
    public float trimPathOffset;
    public boolean trimDirty;
    public Runnable invalidateListener;

    public void invalidate() {
        if (invalidateListener != null) {
            invalidateListener.run();
        }
    }
}
