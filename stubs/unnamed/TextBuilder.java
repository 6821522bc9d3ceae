// Stand-in for Kotlin's string-template helper: appends the last value and the closing character, and returns the text.
package unnamed;

public final class TextBuilder {
    private TextBuilder() {
    }

    public static String finish(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }
}
