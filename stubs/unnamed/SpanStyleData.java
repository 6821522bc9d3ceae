// Stand-in for Compose's SpanStyle as the accessibility text reads it; colours and font size are packed longs (16 unspecified).
package unnamed;

/**
 * Unlike Compose's SpanStyle, holds no letter spacing, baseline shift, font family, font
 * synthesis, feature settings, shadow or draw style.
 */
public final class SpanStyleData {
    public final ColorSource colorSource;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final TextGeometricTransform geometricTransform;
    public final TextLocales localeList;
    public final long background;
    public final TextDecoration decoration;

    public SpanStyleData(ColorSource colorSource, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle,
            TextGeometricTransform geometricTransform, TextLocales localeList, long background, TextDecoration decoration) {
        this.colorSource = colorSource;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.geometricTransform = geometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
    }
}
