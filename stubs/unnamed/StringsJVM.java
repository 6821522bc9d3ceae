// Stand-in for Kotlin's text helpers (kotlin.text.StringsKt: split, trim, contains, indexOf, substringBefore), flattened into the app.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringsJVM {
    private StringsJVM() {
    }

    public static boolean contains(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /** Splits at any of the delimiters; with none, the whole text is the one part (Kotlin's split). */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** indexOf with Kotlin's default-argument mask; ignoreCase is always left at false here. */
    public static int indexOf(CharSequence text, char ch, int startIndex, int defaultMask) {
        return StringsKt.indexOf(text, ch, startIndex, false);
    }
}
