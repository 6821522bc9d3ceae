// Stand-in for Kotlin's String.replace(oldValue, newValue): replaces every occurrence, literally.
package unnamed;

public final class TextReplace {
    private TextReplace() {
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
