// Stand-in for Compose's ParagraphStyle: the paragraph part of a TextStyle (alignment and line height).
package unnamed;

/**
 * Keeps only alignment and line height, while Compose's ParagraphStyle holds further fields.
 */
public final class ParagraphStyle {
    public final int textAlign;
    public final long lineHeight;

    public ParagraphStyle(int textAlign, long lineHeight) {
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphStyle && ((ParagraphStyle) other).textAlign == textAlign
                && ((ParagraphStyle) other).lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return textAlign * 31 + Long.hashCode(lineHeight);
    }
}
