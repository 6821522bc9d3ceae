// Stand-in for Kotlin's kotlin.text helpers (isBlank, lastIndexOf(char)) called as statics.
package unnamed;

public final class StringScan {
    private StringScan() {
    }

    public static boolean isBlank(CharSequence text) {
        // Unlike Kotlin's isBlank, this check does not count a no-break space (U+00A0) as
        // whitespace.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int lastIndexOf(String text, char c) {
        return text.lastIndexOf(c);
    }
}
