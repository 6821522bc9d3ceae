// Stand-in for Compose's TextStyle under its obfuscated name: color, font and line settings a text is laid out with; c is the platform style.
package unnamed;

/**
 * Colors are packed Compose colors and font size, letter spacing and line height packed TextUnits,
 * as in TextStyle.
 */
public final class m52 implements TextStyleSpec {
    /**
     * Holds only seven of TextStyle's attributes; font style, text decoration, alignment and the
     * others are absent here, so a copy cannot set them, unlike Compose's TextStyle.
     */
    public final long color;
    public final long fontSize;
    public final v90 fontWeight;
    public final y80 fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    public final ae1 c;

    public m52(long color, long fontSize, v90 fontWeight, y80 fontFamily, long letterSpacing, long lineHeight, ae1 c) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.c = c;
    }

    /**
     * TextStyle.copy in Kotlin's default-argument form: a value whose mask bit is set keeps the
     * style's own. Bits follow Compose's parameters: 0 color, 1 font size, 2 weight, 5 family,
     * 7 letter spacing, 17 line height, 19 platform style.
     */
    public static m52 a(m52 style, long color, long fontSize, v90 fontWeight, y80 fontFamily, long letterSpacing,
            long lineHeight, ae1 platformStyle, int mask) {
        return new m52((mask & 1) != 0 ? style.color : color,
                (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight,
                (mask & 32) != 0 ? style.fontFamily : fontFamily,
                (mask & 128) != 0 ? style.letterSpacing : letterSpacing,
                (mask & (1 << 17)) != 0 ? style.lineHeight : lineHeight,
                (mask & (1 << 19)) != 0 ? style.c : platformStyle);
    }
}
