// Stand-in for Kotlin's String.toIntOrNull under its obfuscated facade name: m0 is the decimal int, or null.
package unnamed;

public final class sz1 {
    private sz1() {
    }

    public static Integer m0(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
