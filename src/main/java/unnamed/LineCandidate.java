/*
 * Immutable value pairing a block with two cursors, a measurement and vertical position and scale.
 * It has value-based equality, hashing and text output, and can look up its run style from the
 * measurement.
 */
package unnamed;

public final class LineCandidate {
    public final EntryHolder block;
    public final LineCursor cursor;
    public final LineCursor next;
    public final MeasuredLine measurement;
    public final float y;
    public final float scale;

    public LineCandidate(EntryHolder block, LineCursor cursor, LineCursor next, MeasuredLine measurement, float y, float scale) {
        // getClass() on a null block throws NullPointerException, so block is never null.
        block.getClass();
        this.block = block;
        this.cursor = cursor;
        this.next = next;
        this.measurement = measurement;
        this.y = y;
        this.scale = scale;
    }

    /**
     * Uses cursor.index as the position in measurement.styles and casts the entry to RunMetrics.
     */
    public final RunMetrics findStyle() {
        return (RunMetrics) this.measurement.styles
                .get(this.cursor.index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LineCandidate) {
                LineCandidate candidate = (LineCandidate) other;
                // Floats are compared with Float.compare, so two NaN values count as equal while
                // 0.0f and -0.0f do not, matching Float.hashCode in hashCode.
                if (Equality.areEqual(this.block, candidate.block) && this.cursor.equals(candidate.cursor) && this.next.equals(candidate.next) && this.measurement.equals(candidate.measurement) && Float.compare(this.y, candidate.y) == 0 && Float.compare(this.scale, candidate.scale) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }


    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the same six fields equals compares, so equal
        // candidates hash alike.
        int result = this.block.hashCode() * 31;
        result = (this.cursor.hashCode() + result) * 31;
        result = (this.next.hashCode() + result) * 31;
        result = (this.measurement.hashCode() + result) * 31;
        result = Interpolation.combineFloat(this.y, result, 31);
        return Float.hashCode(this.scale) + result;
    }

    @Override
    public final String toString() {
        return "PageLine(block=" + this.block + ", cursor=" + this.cursor + ", next=" + this.next + ", measurement=" + this.measurement + ", y=" + this.y + ", scale=" + this.scale + ")";
    }

}
