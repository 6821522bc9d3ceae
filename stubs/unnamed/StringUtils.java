// Stand-in for Kotlin's text helpers (kotlin.text.StringsKt: trim, isBlank, substringAfterLast, ...), flattened into the app.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    /** The text without leading and trailing whitespace, as an id is checked against. */
    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean containsChar(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** A generated id: the prefix followed by the counter's value ("note-3"). */
    public static String withCounter(String prefix, int counter) {
        return prefix + counter;
    }
}
