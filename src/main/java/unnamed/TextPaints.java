/*
 * Creates the text paints for table-of-contents pages, scaled from the reader's font size.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaints {
    private TextPaints() {
    }

    /**
     * The paint of a table-of-contents page's text: the user's font size times scale, in the
     * bundled face picked by style (bit 0 bold, bit 1 italic).
     */
    public static TextPaint create(float scale, int style, Viewport viewport, PageSettings fonts) {
        // With an 18sp setting and a scale of 1.5 the size passed on is 27; style 3 asks for bold
        // italic.
        return ColorFactory.createTextPaint(viewport.key.fontSizeSp * scale, style, viewport, fonts);
    }
}
