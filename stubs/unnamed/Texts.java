// Stand-in for Kotlin's string template concatenation (a text followed by a number) called as a static.
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static String join(String text, int value) {
        return text + value;
    }
}
