/*
 * Holds one laid-out line's character range and vertical span, and repeats start, end and top
 * under further names so each reader of the record finds its own field. Every alias is set from
 * the same constructor argument and none can change afterwards, so they never diverge. equals,
 * hashCode and toString use only the four primary values.
 */
package unnamed;

/**
 * One laid-out line of a block: the characters it holds (start inclusive, end exclusive) and
 * its vertical extent within the block's layout.
 */
public final class RunMetrics {
    public final int start;
    public final int end;
    public final float top;
    public final float bottom;
    // The same values under the names the page rasterizer reads.
    public final int startIndex;
    public final int endIndex;
    public final float offsetY;
    // start and end under the names the contents page renderer reads.
    public final int startOffset;
    public final int endOffset;

    public RunMetrics(int start, int end, float top, float bottom) {
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
        this.startIndex = start;
        this.endIndex = end;
        this.offsetY = top;
        this.startOffset = start;
        this.endOffset = end;
    }

    /**
     * For example, top 12.0 and bottom 36.5 give a height of 24.5.
     */
    public float height() {
        return this.bottom - this.top;
    }

    public float getHeight() {
        return height();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunMetrics)) {
            return false;
        }
        RunMetrics that = (RunMetrics) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode below.
        return this.start == that.start && this.end == that.end && Float.compare(this.top, that.top) == 0
                && Float.compare(this.bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((this.start * 31 + this.end) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "LineMetrics(start=" + this.start + ", end=" + this.end + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
