/*
 * Provides the shelf's default text style set through a composition local whose factory is
 * defaults.
 */
package unnamed;

/**
 * The composition local of the shelf's text styles; where none is provided the default set is used:
 * body 14sp, caption 12sp, title 20sp bold.
 */
public final class TextStyleLocals {
    public static final Key4 textStyles = new Key4((Computation) TextStyleLocals::defaults);

    private TextStyleLocals() {
    }

    private static long sp(float value) {
        // Packs a size into a long: the float's raw bits fill the low 32 bits, masked so that a
        // negative float cannot sign-extend, and bit 32 is set. 14f becomes 0x141600000.
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    private static TextStyle style(float size, FontWeight weight) {
        return new TextStyle(TextStyle.UNSPECIFIED_COLOR, sp(size), weight, null, 0L, 0, 0L, 1 | 32 | 128 | (1 << 17));
    }

    /**
     * Builds a new PaperLayoutState on every call. Every style uses the unspecified colour; the
     * header at 24 bold, the label at 12 medium, the button at 14 medium, and the link and input
     * at 14 and 16 normal complete the set. initialized is set last.
     */
    public static PaperLayoutState defaults() {
        PaperLayoutState styles = new PaperLayoutState();
        styles.headerStyle = style(24.0F, FontWeight.BOLD);
        styles.titleStyle = style(20.0F, FontWeight.BOLD);
        styles.bodyStyle = style(14.0F, FontWeight.NORMAL);
        styles.captionStyle = style(12.0F, FontWeight.NORMAL);
        styles.labelStyle = style(12.0F, FontWeight.MEDIUM);
        styles.buttonStyle = style(14.0F, FontWeight.MEDIUM);
        styles.linkStyle = style(14.0F, FontWeight.NORMAL);
        styles.inputStyle = style(16.0F, FontWeight.NORMAL);
        styles.initialized = true;
        return styles;
    }
}
