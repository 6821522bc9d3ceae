/*
 * Holds an immutable 2D affine map with six coefficients; apply maps a Vec2 through it, and
 * isFinite tells whether every coefficient is a finite number. Equality and hashing use only the m
 * fields, since a to f are copies of them.
 */
package unnamed;

/** A 2D affine transform of the page-curl geometry, row by row: x' = m00 x + m01 y + m02, y' = m10 x + m11 y + m12. */
public final class Transform {
    /**
     * The identity: apply returns a point equal to its input.
     */
    public static final Transform DEFAULT = new Transform(1.0, 0.0, 0.0, 0.0, 1.0, 0.0);
    public final double m00;
    public final double m01;
    public final double m02;
    public final double m10;
    public final double m11;
    public final double m12;
    // The same six coefficients under the names the page-curl drawing reads: a b c / d e f.
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    public Transform(double m00, double m01, double m02, double m10, double m11, double m12) {
        this.m00 = m00;
        this.m01 = m01;
        this.m02 = m02;
        this.m10 = m10;
        this.m11 = m11;
        this.m12 = m12;
        this.a = m00;
        this.b = m01;
        this.c = m02;
        this.d = m10;
        this.e = m11;
        this.f = m12;
    }

    public Vec2 apply(Vec2 point) {
        // For example, with m00 = 2, m02 = 3, m11 = 1 and the rest 0, the point (1, 4) maps to
        // (2·1 + 3, 4) = (5, 4).
        return new Vec2(m00 * point.x + m01 * point.y + m02, m10 * point.x + m11 * point.y + m12);
    }

    public boolean isFinite() {
        return Double.isFinite(m00) && Double.isFinite(m01) && Double.isFinite(m02)
                && Double.isFinite(m10) && Double.isFinite(m11) && Double.isFinite(m12);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Transform)) {
            return false;
        }
        Transform t = (Transform) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, as Arrays.hashCode
        // does, so equal transforms always have the same hash.
        return Double.compare(m00, t.m00) == 0 && Double.compare(m01, t.m01) == 0 && Double.compare(m02, t.m02) == 0
                && Double.compare(m10, t.m10) == 0 && Double.compare(m11, t.m11) == 0 && Double.compare(m12, t.m12) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[] {m00, m01, m02, m10, m11, m12});
    }

    @Override
    public String toString() {
        return "Transform(m00=" + m00 + ", m01=" + m01 + ", m02=" + m02 + ", m10=" + m10 + ", m11=" + m11 + ", m12=" + m12 + ")";
    }
}
