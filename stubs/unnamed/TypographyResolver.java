// Stand-in for Material's typography token lookup (TypographyKeyTokens.value): the text style of a typography key.
package unnamed;

public final class TypographyResolver {
    /** Material's LabelLarge: 14sp medium, 20sp line height, 0.1sp letter spacing. */
    public static final int LABEL_LARGE = 0;

    private static final long SP = 1L << 32;

    private TypographyResolver() {
    }

    public static TextStyle resolve(int key, UiComposer composer) {
        // Every key gives LabelLarge here because the key is never read.
        return new TextStyle(TextStyle.UNSPECIFIED_COLOR, sp(14.0f), FontWeight.MEDIUM, null, sp(0.1f), 5, sp(20.0f), 1 | 32);
    }

    private static long sp(float value) {
        return SP | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
