/*
 * Holds an immutable pair of doubles, compared by value.
 */
package unnamed;

/** A point or direction of the page-curl geometry, in double precision. */
public final class Vec2 {
    public final double x;
    public final double y;

    public Vec2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final Vec2 minus(Vec2 other) {
        // Subtracts component by component: (5, 3) minus (2, 1) is (3, 2).
        return new Vec2(x - other.x, y - other.y);
    }

    public final boolean isFinite() {
        // An infinite or NaN value in either component makes this false.
        return Double.isFinite(x) && Double.isFinite(y);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vec2)) {
            return false;
        }
        Vec2 vector = (Vec2) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, as Double.hashCode
        // does, so equal vectors have the same hash.
        return Double.compare(x, vector.x) == 0 && Double.compare(y, vector.y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "Vec2(x=" + x + ", y=" + y + ")";
    }
}
