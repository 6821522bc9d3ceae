// Stand-in for the kotlin.text helpers Room's generated code calls (String.replace, startsWith).
package unnamed;

public final class SqlText {
    private SqlText() {
    }

    public static String replaceToken(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
