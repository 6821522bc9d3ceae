// Stand-in for Kotlin's coerceAtLeast and kotlinx's CancellationException(message, cause) flattened into the app.
package unnamed;

import java.util.concurrent.CancellationException;

public final class Extensions {
    private Extensions() {
    }

    public static int atLeast(int value, int minimum) {
        return Math.max(value, minimum);
    }

    public static CancellationException cancellation(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    // Compose's SpannableExtensions: span styles turned into Android spans. 16 is the unspecified colour.

    public static void setColor(android.text.Spannable text, long color, int start, int end) {
        if (color != 16L) {
            text.setSpan(new android.text.style.ForegroundColorSpan(ColorFactory.toArgb(color)), start, end, 33);
        }
    }

    /** fontSize is a packed TextUnit: 1L << 32 in the high bits for sp, 2L << 32 for em, float bits low. */
    public static void setFontSize(android.text.Spannable text, long fontSize, Density density, int start, int end) {
        long type = fontSize & 0xff00000000L;
        float value = Float.intBitsToFloat((int) fontSize);
        if (type == 1L << 32) {
            text.setSpan(new android.text.style.AbsoluteSizeSpan(Math.round(value * density.getFontScale() * density.getDensity())), start, end, 33);
        } else if (type == 2L << 32) {
            text.setSpan(new android.text.style.RelativeSizeSpan(value), start, end, 33);
        }
    }

    public static void setLocale(android.text.Spannable text, TextLocales locales, int start, int end) {
        if (locales != null && !locales.locales.isEmpty()) {
            // Always builds an android.os.LocaleList, which needs API 24; Compose falls back to a
            // LocaleSpan of the first locale below that.
            text.setSpan(new android.text.style.LocaleSpan(new android.os.LocaleList(locales.locales.toArray(new java.util.Locale[0]))), start, end, 33);
        }
    }
}
