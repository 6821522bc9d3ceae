// Stand-in for the input of Compose's text layout cache (TextLayoutInput): a text with the style and limits it is laid out with.
package unnamed;

public final class StyleSpec {
    public final AnnotatedText text;
    public final TextStyle textStyle;
    public final Object textIndent;
    public final int minLines;
    public final int maxLines;
    public final int overflow;
    public final LocaleList localeList;
    public final Boolean softWrap;
    public final Object lineBreak;
    public final long shadow;

    public StyleSpec(AnnotatedText text, TextStyle textStyle, Object textIndent, int minLines, int maxLines, int overflow,
                     LocaleList localeList, Boolean softWrap, Object lineBreak, long shadow) {
        this.text = text;
        this.textStyle = textStyle;
        this.textIndent = textIndent;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.localeList = localeList;
        this.softWrap = softWrap;
        this.lineBreak = lineBreak;
        this.shadow = shadow;
    }
}
