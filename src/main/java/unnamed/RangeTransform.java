/*
 * Maps packed (x, y) points between global coordinates and a text layout's local space, defined by
 * two anchors. Points are longs with x's float bits in the high 32 bits and y's in the low 32.
 * clamp limits a point to a rectangle from the anchors, transformToRange and transformFromRange
 * shift between spaces, and toIndex and isInRange resolve the result against the layout's lines.
 * startAnchor starts null, so both mappings are identity until it is set.
 */
package unnamed;

public final class RangeTransform {
    public final TextLayout bounds;
    public Cursor2 startAnchor;
    public Cursor2 endAnchor;

    public RangeTransform(TextLayout bounds, Cursor2 endAnchor) {
        this.bounds = bounds;
        this.startAnchor = null;
        this.endAnchor = endAnchor;
    }

    public final long clamp(long point) {
        // Limits come from endAnchor.mapRange only when startAnchor is set and isEnd() and
        // endAnchor is non-null; otherwise Rect2.EMPTY is used.
        Rect2 clamp = null;
        Rect2 limits = Rect2.EMPTY;

        if (this.startAnchor != null) {
            if (this.startAnchor.isEnd()) {
                Cursor2 end = this.endAnchor;
                if (end != null) {
                    clamp = end.mapRange(this.startAnchor, true);
                }
            }
        }

        if (clamp != null) {
            limits = clamp;
        }

        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        // Each axis is clamped separately. For example, with left 0 and right 100, x = 150 becomes
        // 100 and x = -5 becomes 0.
        float clampedX = x < limits.left ? limits.left : (x > limits.right ? limits.right : x);
        float clampedY = y < limits.top ? limits.top : (y > limits.bottom ? limits.bottom : y);
        // y's bits are masked to the low 32 so that sign extension from the int cast cannot
        // overwrite x in the high word.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | (long) Float.floatToRawIntBits(clampedY) & 4294967295L;
    }

    public final int toIndex(long globalPoint, boolean clamp) {
        // With clamp false the raw point is mapped, so points outside the limits reach getIndexAt
        // unchanged.
        return this.bounds.lines.getIndexAt(this.transformToRange(clamp ? this.clamp(globalPoint) : globalPoint));
    }

    public final boolean isInRange(long globalPoint) {

        long localPoint = this.transformToRange(this.clamp(globalPoint));
        float localY = Float.intBitsToFloat((int) (localPoint & 4294967295L));
        TextLayout bounds = this.bounds;

        // The line is picked by the local y alone; the point is inside only if its x lies between
        // that line's start and end, both inclusive.
        int lineIndex = bounds.lines.getLineOf(localY);
        float localX = Float.intBitsToFloat((int) (localPoint >> 32));
        float lineStart = bounds.getLineStart(lineIndex);
        if (localX >= lineStart) {
            localX = Float.intBitsToFloat((int) (localPoint >> 32));
            float lineEnd = bounds.getLineEnd(lineIndex);
            return localX <= lineEnd;
        } else {
            return false;
        }
    }

    public final long transformToRange(long p) {
        // Both anchors must be present and report isEnd(); otherwise the point passes through
        // unchanged.
        if (this.startAnchor != null && this.startAnchor.isEnd()) {
            if (this.endAnchor != null && this.endAnchor.isEnd()) {
                return this.startAnchor.diffFrom(this.endAnchor, p);
            }
        }


        return p;
    }

    public final long transformFromRange(long p) {
        if (this.startAnchor != null && this.startAnchor.isEnd()) {
            if (this.endAnchor != null && this.endAnchor.isEnd()) {
                // Same conditions as transformToRange, but with the anchors swapped in diffFrom,
                // giving the reverse mapping.
                return this.endAnchor.diffFrom(this.startAnchor, p);
            }
        }


        return p;
    }
}
