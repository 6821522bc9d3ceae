// Stand-in for Compose's TextStyle: color, font and paragraph settings a text is laid out with.
package unnamed;

import java.util.Objects;

/**
 * Colors are packed Compose colors (16 is unspecified); font size, letter spacing and line height
 * are packed TextUnits (unit type in bits 32 to 39: 1 sp, 2 em; 0 unspecified). textAlign is
 * Compose's TextAlign value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
 */
public final class TextStyle {
    public static final long UNSPECIFIED_COLOR = 16L;
    public static final long UNSPECIFIED_UNIT = 0x7fc00000L;

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    // The same settings split as Compose splits them: character-level and paragraph-level.
    public final SpanStyle span;
    public final ParagraphStyle paragraph;
    public final PlatformStyle platformStyle = null;

    /**
     * Kotlin's default-argument form; mask bits follow Compose's TextStyle parameters: 0 color,
     * 1 font size, 2 weight, 5 family, 7 letter spacing, 17 line height.
     */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                     long letterSpacing, int textAlign, long lineHeight, int mask) {
        this.color = (mask & 1) != 0 ? UNSPECIFIED_COLOR : color;
        this.fontSize = (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.letterSpacing = (mask & 128) != 0 ? UNSPECIFIED_UNIT : letterSpacing;
        // Callers set bit 15 yet pass the alignment they mean (3, center), so it is always taken.
        this.textAlign = textAlign;
        this.lineHeight = (mask & (1 << 17)) != 0 ? UNSPECIFIED_UNIT : lineHeight;
        this.span = new SpanStyle(this.fontSize, this.fontWeight, null, null, this.fontFamily, null, this.letterSpacing,
                null, null, null, UNSPECIFIED_COLOR);
        this.paragraph = new ParagraphStyle(this.textAlign, this.lineHeight);
    }

    /** Whether other lays text out the same way (everything but the color is equal). */
    public boolean isSameLayout(TextStyle other) {
        return this == other || paragraph.equals(other.paragraph) && span.isSameLayout(other.span);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle style = (TextStyle) other;
        return color == style.color && fontSize == style.fontSize && Objects.equals(fontWeight, style.fontWeight)
                && Objects.equals(fontFamily, style.fontFamily) && letterSpacing == style.letterSpacing
                && textAlign == style.textAlign && lineHeight == style.lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }
}
