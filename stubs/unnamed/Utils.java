// Stand-in for flattened Kotlin and Compose top-level helpers: addSuppressed, Rect(offset, size) and font synthesis.
package unnamed;

import android.graphics.Typeface;

public final class Utils {
    private Utils() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    /** The rect at a packed top-left offset with a packed size (float bits, x or width high). */
    public static Rect2 rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /**
     * Fakes bold or italic on a loaded typeface when the request wants them, the font lacks them
     * and synthesis (1 weight, 2 style) allows it; anything but a Typeface is returned as it is.
     */
    public static Object adjustFont(FontSynthesis synthesis, Object typeface, Entry font, Weight weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        int allowed = synthesis == null ? 3 : synthesis.value;
        boolean bold = (allowed & 1) != 0 && weight.value >= 600 && font.weight.value < 600;
        boolean italic = (allowed & 2) != 0 && style == 1 && font.style != 1;
        if (!bold && !italic) {
            return typeface;
        }
        // On API 28 and later, Compose asks for the exact requested weight, but this stub only
        // ever sets Typeface.BOLD.
        return Typeface.create((Typeface) typeface, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
    }
}
