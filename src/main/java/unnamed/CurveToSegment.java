/*
 * Immutable path segment holding three coordinate pairs, with value equality over all six floats,
 * a hash that agrees with that equality, and a readable toString. Float.compare and Float.hashCode
 * both work from the same bit view of each float, so equal segments always hash alike.
 */
package unnamed;

/** A curve segment with arbitrary control points. */
public final class CurveToSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurveToSegment)) return false;
        CurveToSegment segment = (CurveToSegment) other;

        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(x1, segment.x1) != 0) return false;
        if (Float.compare(y1, segment.y1) != 0) return false;
        if (Float.compare(x2, segment.x2) != 0) return false;
        if (Float.compare(y2, segment.y2) != 0) return false;
        if (Float.compare(x3, segment.x3) != 0) return false;
        return Float.compare(y3, segment.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same x1 to y3 order that equals compares them, with multiplier
        // 31 at each step.
        int result = Float.hashCode(x1) * 31;
        result = HashUtils.combineFloat(y1, result, 31);
        result = HashUtils.combineFloat(x2, result, 31);
        result = HashUtils.combineFloat(y2, result, 31);
        result = HashUtils.combineFloat(x3, result, 31);
        return Float.hashCode(y3) + result;
    }

    @Override
    public final String toString() {
        // The builder stops just before the y3 value; HashUtils.appendAndClose is handed y3 and
        // ')' to finish the text.
        return HashUtils.appendAndClose(new StringBuilder("CurveTo(x1=").append(x1).append(", y1=").append(y1)
                .append(", x2=").append(x2).append(", y2=").append(y2).append(", x3=").append(x3)
                .append(", y3="), y3, ')');
    }
}
