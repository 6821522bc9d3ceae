/*
 * Wraps a StyleSpec so it can serve as a key with its own equality. The text style is matched with
 * isSameLayout rather than full equality, alongside text, indent, line limits, overflow, locales,
 * wrapping, line breaking and shadow. hashCode folds a 31-based hash over those values and over
 * the span style's individual fields.
 */
package unnamed;

public final class TextStyleKey {
    public final StyleSpec style;

    public TextStyleKey(StyleSpec styleSpec) {
        this.style = styleSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleKey)) {
            return false;
        }
        StyleSpec styleSpec = this.style;
        StyleSpec styleSpec2 = ((TextStyleKey) obj).style;
        // Two keys whose text styles differ only in ways isSameLayout ignores compare equal here.
        return Equality.areEqual(styleSpec.text, styleSpec2.text) && styleSpec.textStyle.isSameLayout(styleSpec2.textStyle) && Equality.areEqual(styleSpec.textIndent, styleSpec2.textIndent) && styleSpec.minLines == styleSpec2.minLines && styleSpec.maxLines == styleSpec2.maxLines && styleSpec.overflow == styleSpec2.overflow && Equality.areEqual(styleSpec.localeList, styleSpec2.localeList) && styleSpec.softWrap == styleSpec2.softWrap && styleSpec.lineBreak == styleSpec2.lineBreak && Comparisons.equalsOf(styleSpec.shadow, styleSpec2.shadow);
    }

    @Override
    public final int hashCode() {
        StyleSpec styleSpec = this.style;
        int hashCode = styleSpec.text.hashCode() * 31;
        TextStyle textStyle = styleSpec.textStyle;
        SpanStyle spanStyle = textStyle.span;
        int i = Long.hashCode(spanStyle.fontSize) * 31;
        FontWeight fontWeight = spanStyle.fontWeight;
        // Each nullable span field adds 0 when it is null instead of throwing.
        int i2 = (i + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyle fontStyle = spanStyle.fontStyle;
        int i3 = (i2 + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
        int i4 = (i3 + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        FontFamily fontFamily = spanStyle.fontFamily;
        int hashCode2 = (i4 + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String str = spanStyle.fontFeatureSettings;
        int mixLong = GraphicsLayers.mixLong((hashCode2 + (str != null ? str.hashCode() : 0)) * 31, 31, spanStyle.letterSpacing);
        BaselineShift baselineShift = spanStyle.baselineShift;
        int i5 = (mixLong + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        TextGeometricTransform textGeometricTransform = spanStyle.textGeometricTransform;
        int hashCode3 = (i5 + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        LocaleList localeList = spanStyle.localeList;
        int i6 = (hashCode3 + (localeList != null ? localeList.locales.hashCode() : 0)) * 31;
        int mixLong2 = GraphicsLayers.mixLong(i6, 961, spanStyle.background);
        int hashCode4 = (textStyle.paragraph.hashCode() + mixLong2) * 31;
        PlatformStyle platformStyle = textStyle.platformStyle;
        // The text's hash, computed first, is folded in only here. Moving it changes the hash
        // values, though not their agreement with equals.
        int i7 = (hashCode4 + (platformStyle != null ? platformStyle.hashCode() : 0) + hashCode) * 31;
        int mixInt = GraphicsLayers.mixInt((GraphicsLayers.mixObject(styleSpec.textIndent, i7, 31) + styleSpec.minLines) * 31, 31, styleSpec.maxLines);
        int combineInt = GraphicsLayers.combineInt(styleSpec.overflow, mixInt, 31);
        int hashCode5 = (styleSpec.localeList.hashCode() + combineInt) * 31;
        int hashCode6 = (styleSpec.softWrap.hashCode() + hashCode5) * 31;
        int hashCode7 = (styleSpec.lineBreak.hashCode() + hashCode6) * 31;
        // The shadow, a long, goes in last through Long.hashCode with no further multiply.
        return Long.hashCode(styleSpec.shadow) + hashCode7;
    }
}
