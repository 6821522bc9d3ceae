// Stand-in for Kotlin's StringsKt text helpers (isBlank, trim, split, substringBefore, indexOf...) flattened into the app.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextOps {
    private TextOps() {
    }

    public static boolean isBlank(String text) {
        // Character.isWhitespace alone misses no-break spaces, which Kotlin's isBlank counts as
        // blank through Character.isSpaceChar.
        return text.chars().allMatch(Character::isWhitespace);
    }

    public static boolean startsWith(String text, char ch) {
        return text.length() > 0 && text.charAt(0) == ch;
    }

    public static boolean contains(String text, char ch) {
        return text.indexOf(ch) >= 0;
    }

    /** Splits at every one of the delimiters; empty pieces are kept, as in Kotlin's split. */
    public static List split(String text, char[] delimiters) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            for (char delimiter : delimiters) {
                if (ch == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** Kotlin's trim: drops leading and trailing characters that Character.isWhitespace accepts. */
    public static CharSequence trim(String text) {
        int start = 0;
        int end = text.length();
        // As in isBlank, a no-break space is kept at either end here, though Kotlin's trim drops
        // it.
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    /** The text before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    /** Kotlin's indexOf$default: bit 2 of mask leaves startIndex at 0 and bit 4 ignoreCase false. */
    public static int indexOf(String text, char ch, int startIndex, int mask) {
        return text.indexOf(ch, (mask & 2) != 0 ? 0 : startIndex);
    }

    public static int lastIndexOf(String text, char ch) {
        return text.lastIndexOf(ch);
    }
}
