/*
 * Records where one slice of a block sits on a page: the block key, its character and line ranges,
 * its box in page coordinates, the scale it is drawn at, and an optional measured line. The
 * constructor copies the key and the ranges into a second set of alias fields, so both naming
 * schemes always agree. equals and hashCode compare and hash by value over every primary field,
 * while toString prints a PositionedBlock form with a formatted key.
 */
package unnamed;

import java.util.Objects;

/**
 * A run of one block's lines placed on a page: the block, its characters [startChar, endChar),
 * the block's lines [lineStart, lineEnd) it shows, where it is drawn and at which scale.
 */
public final class TextRun {
    public final String key;
    public final int startChar;
    public final int endChar;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final int lineStart;
    public final int lineEnd;
    public final float scale;
    public final MeasuredLine line;
    // The same values under the names the page rasterizer reads: the block, its characters, and
    // the first line and the end (exclusive) of the lines it shows.
    public final String blockId;
    public final int startIndex;
    public final int endIndex;
    public final int spanIndex;
    public final int spanCount;

    public TextRun(String key, int startChar, int endChar, float x, float y, float width, float height, int lineStart,
            int lineEnd, float scale, MeasuredLine line) {
        // A null key fails at once with a NullPointerException that names it, because equals and
        // hashCode dereference the key.
        if (key == null) {
            throw new NullPointerException("key");
        }
        this.key = key;
        this.startChar = startChar;
        this.endChar = endChar;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.scale = scale;
        this.line = line;
        this.blockId = key;
        this.startIndex = startChar;
        this.endIndex = endChar;
        this.spanIndex = lineStart;
        this.spanCount = lineEnd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextRun)) {
            return false;
        }
        TextRun that = (TextRun) other;
        // Floats go through Float.compare, so NaN equals NaN and 0.0 differs from -0.0, unlike
        // with ==. The alias fields are left out because they mirror the primary ones.
        return this.key.equals(that.key) && this.startChar == that.startChar && this.endChar == that.endChar
                && Float.compare(this.x, that.x) == 0 && Float.compare(this.y, that.y) == 0
                && Float.compare(this.width, that.width) == 0 && Float.compare(this.height, that.height) == 0
                && this.lineStart == that.lineStart && this.lineEnd == that.lineEnd
                && Float.compare(this.scale, that.scale) == 0 && Objects.equals(this.line, that.line);
    }

    @Override
    public int hashCode() {
        // Folds the fields in with a multiplier of 31, in the same order as equals. It uses
        // Float.hashCode so that float equality and hashing agree, and a null line adds 0.
        int h = this.key.hashCode();
        h = (h * 31 + this.startChar) * 31 + this.endChar;
        h = (h * 31 + Float.hashCode(this.x)) * 31 + Float.hashCode(this.y);
        h = (h * 31 + Float.hashCode(this.width)) * 31 + Float.hashCode(this.height);
        h = (h * 31 + this.lineStart) * 31 + this.lineEnd;
        h = h * 31 + Float.hashCode(this.scale);
        return h * 31 + (this.line != null ? this.line.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The measured line is left out of the text.
        return "PositionedBlock(blockId=" + CacheKey.format(this.key) + ", startChar=" + this.startChar + ", endChar=" + this.endChar
                + ", x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ", lineStart="
                + this.lineStart + ", lineEnd=" + this.lineEnd + ", scale=" + this.scale + ")";
    }
}
