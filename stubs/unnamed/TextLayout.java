// Stand-in for Compose's TextLayoutResult: a laid-out text, its size in pixels (packed, width high) whether it did not fit, and the cursor top at an offset (boundAt).
package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextLayout {
    public final StaticLayout layout;
    public final TextPaint paint;
    public final long size;
    public final boolean overflowing;
    // The laid-out lines (Compose's multiParagraph); this layout answers for them itself.
    public final TextLayout lines = this;

    public TextLayout(StaticLayout layout, TextPaint paint, long size, boolean overflowing) {
        this.layout = layout;
        this.paint = paint;
        this.size = size;
        this.overflowing = overflowing;
    }

    public final boolean isOverflowing() {
        return overflowing;
    }

    /** The line at a vertical position, clamped to the first and last lines. */
    public final int getLineOf(float y) {
        return layout.getLineForVertical((int) y);
    }

    /** The character offset nearest a packed position (x high, y low). */
    public final int getIndexAt(long position) {
        int line = getLineOf(Float.intBitsToFloat((int) position));
        return layout.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >> 32)));
    }

    /** The left edge of a line's text. */
    public final float getLineStart(int line) {
        return layout.getLineLeft(line);
    }

    /** The right edge of a line's text. */
    public final float getLineEnd(int line) {
        return layout.getLineRight(line);
    }

    /** getCursorRect(offset).top, boxed: the top of the line holding offset. */
    public final FloatWrapper boundAt(int offset) {
        // An offset outside 0 to the text length is clamped here, where Compose's getCursorRect
        // throws.
        return new FloatWrapper(layout.getLineTop(layout.getLineForOffset(Math.max(0, Math.min(offset, layout.getText().length())))));
    }
}
