// Stand-in for Kotlin's kotlin.text.StringsKt.toIntOrNull, flattened into the app.
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException invalid) {
            return null;
        }
    }
}
