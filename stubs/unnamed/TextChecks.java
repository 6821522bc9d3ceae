// Stand-in for Kotlin's text.StringsKt.isBlank as flattened into the app.
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            // Kotlin also counts space separators such as U+00A0 as blank; Character.isWhitespace
            // does not.
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
