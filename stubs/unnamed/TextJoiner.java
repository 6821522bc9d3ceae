// Stand-in for the string concatenation the Kotlin compiler outlines for string templates.
package unnamed;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
