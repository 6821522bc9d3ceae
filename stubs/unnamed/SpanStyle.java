// Stand-in for Compose's SpanStyle: the character-level part of a TextStyle (the attributes that change measurement).
package unnamed;

import java.util.Objects;

/**
 * Unlike Compose's SpanStyle, this stub has no colour, brush, text decoration, shadow, platform
 * style or draw style, so isSameLayout cannot compare platform style as Compose's check does.
 */
public final class SpanStyle {
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    public final long background;

    public SpanStyle(long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
                     FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
                     TextGeometricTransform textGeometricTransform, LocaleList localeList, long background) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
    }

    /** Compose's hasSameLayoutAffectingAttributes; background is included because TextStyleKey hashes it. */
    public boolean isSameLayout(SpanStyle other) {
        return this == other || fontSize == other.fontSize && Objects.equals(fontWeight, other.fontWeight)
                && Objects.equals(fontStyle, other.fontStyle) && Objects.equals(fontSynthesis, other.fontSynthesis)
                && Objects.equals(fontFamily, other.fontFamily) && Objects.equals(fontFeatureSettings, other.fontFeatureSettings)
                && letterSpacing == other.letterSpacing && Objects.equals(baselineShift, other.baselineShift)
                && Objects.equals(textGeometricTransform, other.textGeometricTransform)
                && Objects.equals(localeList, other.localeList) && background == other.background;
    }
}
