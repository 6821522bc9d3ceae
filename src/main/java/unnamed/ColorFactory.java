/*
 * Static helpers for the reader's page chrome. One builds a text paint, taking its size and color
 * from the viewport and its typeface from the page settings. The other converts packed Compose
 * colors to Android ARGB ints.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.Locale;

/** Paint and color helpers of the reader's page chrome. */
public final class ColorFactory {
    private ColorFactory() {
    }

    /**
     * A paint for text of sizeSp scaled by the reader's text scale, in the bundled face picked by
     * style (bit 0 bold, bit 1 italic).
     */
    public static TextPaint createTextPaint(float sizeSp, int style, Viewport viewport, PageSettings fonts) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(fonts.typeface((style & 1) != 0, (style & 2) != 0));
        // Pixel size is sp times the reader's font scale times density. For example, 16 sp at
        // scale 1.25 and density 2 gives 40 px.
        paint.setTextSize(sizeSp * viewport.fontScale * viewport.density);
        paint.setTextLocale(Locale.forLanguageTag(viewport.localeTag));
        // Light ink on the dark paper of the night theme; black otherwise.
        paint.setColor(viewport.nightMode ? 0xFFD8D3C8 : 0xFF000000);
        return paint;
    }

    /** A packed Compose color as an Android ARGB int. */
    public static int toArgb(long color) {
        return ColorCodec.toArgb(color);
    }
}
