/*
 * Mutable pair of a long timestamp and a float sample, with equality and hashing over both fields.
 */
package unnamed;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime other = (DataPointAtTime) obj;
        if (this.time != other.time) {
            return false;
        }
        // Float.compare rather than == makes NaN equal to NaN and tells 0.0f from -0.0f, which
        // matches Float.hashCode.
        return Float.compare(this.dataPoint, other.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        int timeHash = Long.hashCode(this.time) * 31;
        return Float.hashCode(this.dataPoint) + timeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return GraphicsLayers.appendFloatField(sb, this.dataPoint, ')');
    }
}
