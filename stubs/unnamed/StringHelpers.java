// Stand-in for Kotlin's String.isBlank and trim flattened into the app.
package unnamed;

/**
 * Character.isWhitespace leaves out no-break spaces (U+00A0), which Kotlin's isBlank and trim
 * treat as whitespace, so such text is not blank here.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** text without leading and trailing whitespace (Kotlin's trim, by Character.isWhitespace). */
    public static CharSequence trim(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }
}
