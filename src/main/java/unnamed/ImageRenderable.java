/*
 * Packs an image block sized for the viewport, holding the bitmap or caption layout together with
 * its box, and exposes it to line-based code as a single run of metrics.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

import java.util.List;

/**
 * An image block sized for a viewport: the decoded bitmap drawn into width by height, or, when
 * there is none, the caption layout. It is one line covering the block's textLength characters.
 */
public final class ImageRenderable implements Renderable {
    public final Bitmap bitmap;
    public final float width;
    public final float height;
    public final Layout layout;
    public final List<RunMetrics> lines;

    public ImageRenderable(Bitmap bitmap, float width, float height, int textLength, Layout layout) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.layout = layout;
        // The one-element list is built once here, so getItems always answers the same single
        // line, whose span comes from textLength and whose extent comes from height.
        this.lines = Builders.listOf(new RunMetrics(0, textLength, 0.0F, height));
    }

    @Override
    public List getItems() {
        return this.lines;
    }

    @Override
    public float getProgress() {
        return this.width;
    }
}
