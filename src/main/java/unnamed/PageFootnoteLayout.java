/*
 * Immutable value describing where and how one footnote is drawn on a page, together with its
 * source, text content and measurement. equals and hashCode both cover all thirteen stored fields,
 * comparing floats by Float.compare. toString also prints a startCharOffset of 0 that no field
 * stores.
 */
package unnamed;

import java.util.List;

/**
 * Measured layout of one footnote shown on a page.
 *
 * The start character offset is always 0, so it is not stored.
 */
public final class PageFootnoteLayout {
    public final String noteId;
    public final int ordinal;
    public final BookLocation source;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final List content;
    /**
     * Exclusive end of the shown text; with the start fixed at 0 it also equals the number of
     * characters shown, so 120 means characters 0 through 119.
     */
    public final int endCharOffsetExclusive;
    public final boolean truncated;
    public final MeasuredLine measurement;
    public final int hiddenNoteCount;
    public final float scale;

    public PageFootnoteLayout(String noteId, int ordinal, BookLocation source, float x, float y, float width,
            float height, List content, int endCharOffsetExclusive, boolean truncated, MeasuredLine measurement,
            int hiddenNoteCount, float scale) {
        this.noteId = noteId;
        this.ordinal = ordinal;
        this.source = source;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.content = content;
        this.endCharOffsetExclusive = endCharOffsetExclusive;
        this.truncated = truncated;
        this.measurement = measurement;
        this.hiddenNoteCount = hiddenNoteCount;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageFootnoteLayout)) {
            return false;
        }
        PageFootnoteLayout other = (PageFootnoteLayout) o;
        // noteId, source, content and measurement are dereferenced directly, so they are expected
        // to be non-null; floats match by Float.compare, so NaN equals NaN and 0.0f differs from
        // -0.0f.
        return noteId.equals(other.noteId) && ordinal == other.ordinal && source.equals(other.source)
                && Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0
                && Float.compare(width, other.width) == 0 && Float.compare(height, other.height) == 0
                && content.equals(other.content) && endCharOffsetExclusive == other.endCharOffsetExclusive
                && truncated == other.truncated && measurement.equals(other.measurement)
                && hiddenNoteCount == other.hiddenNoteCount && Float.compare(scale, other.scale) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, each step multiplying by 31.
        int result = noteId.hashCode() * 31;
        result = HashUtils.combineInt(ordinal, result, 31);
        result = (source.hashCode() + result) * 31;
        result = HashUtils.combineFloat(x, result, 31);
        result = HashUtils.combineFloat(y, result, 31);
        result = HashUtils.combineFloat(width, result, 31);
        result = HashUtils.combineFloat(height, result, 31);
        // A constant 0 is folded in right after content, at the position where toString prints the
        // start offset; being constant, it never separates two layouts.
        result = HashUtils.combineInt(0, HashUtils.combineHash(content, result, 31), 31);
        result = HashUtils.combineBoolean(HashUtils.combineInt(endCharOffsetExclusive, result, 31), 31, truncated);
        result = (measurement.hashCode() + result) * 31;
        result = HashUtils.combineInt(hiddenNoteCount, result, 31);
        return Float.hashCode(scale) + result;
    }

    @Override
    public final String toString() {
        // noteId is rendered through FontKey.idString rather than directly, and startCharOffset=0
        // is a literal since no field holds it.
        return "PageFootnoteLayout(noteId=" + FontKey.idString(noteId) + ", ordinal=" + ordinal + ", source=" + source
                + ", x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ", content=" + content
                + ", startCharOffset=0, endCharOffsetExclusive=" + endCharOffsetExclusive + ", truncated=" + truncated
                + ", measurement=" + measurement + ", hiddenNoteCount=" + hiddenNoteCount + ", scale=" + scale + ")";
    }
}
