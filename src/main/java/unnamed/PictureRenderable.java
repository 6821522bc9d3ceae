/*
 * Wraps a finished Layout and copies each line's start and end characters and top and bottom
 * pixels into RunMetrics once, when it is built. Later queries read that list instead of the
 * layout.
 */
package unnamed;

import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

/**
 * A text block laid out for a viewport: its StaticLayout, drawn whole and clipped to the lines of
 * a page run, and the layout's lines as block character ranges with their vertical extents.
 */
public final class PictureRenderable implements Renderable {
    public final Layout picture;
    public final List<RunMetrics> metrics;

    public PictureRenderable(Layout picture) {
        this.picture = picture;
        int lineCount = picture.getLineCount();
        // The list is sized to the line count, so it never grows while being filled. Each line's
        // start equals the previous line's end, so the ranges cover the block's text without gaps.
        ArrayList<RunMetrics> lines = new ArrayList<RunMetrics>(lineCount);
        for (int line = 0; line < lineCount; line++) {
            lines.add(new RunMetrics(picture.getLineStart(line), picture.getLineEnd(line), picture.getLineTop(line),
                    picture.getLineBottom(line)));
        }
        this.metrics = lines;
    }

    @Override
    public List getItems() {
        return this.metrics;
    }

    @Override
    public float getProgress() {
        return this.picture.getWidth();
    }
}
