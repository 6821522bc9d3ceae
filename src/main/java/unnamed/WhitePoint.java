/*
 * Chromaticity coordinates of a white point; toXyz turns them into tristimulus values scaled so
 * that Y is 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        // X = x/y and Z = (1 - x - y)/y. For x=0.3127 and y=0.3290 this gives about [0.9505, 1.0,
        // 1.0891]; y = 0 gives infinite or NaN components.
        float toX = this.x / this.y;
        return new float[]{toX, 1.0f, ((1.0f - this.x) - this.y) / this.y};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint o = (WhitePoint) other;
        return Float.compare(this.x, o.x) == 0 && Float.compare(this.y, o.y) == 0;
    }

    @Override
    public final int hashCode() {
        // The x hash is multiplied by 31 and the y hash is added.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(this.x);
        sb.append(", y=");
        return Interpolation.appendClosed(sb, this.y, ')');
    }
}
