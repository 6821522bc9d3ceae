// Stand-in for Compose's two-float animated values (a point's x and y) as their converters read them back.
package unnamed;

public final class Point2 {
    public final float x;
    public final float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point2 && Float.compare(((Point2) other).x, x) == 0 && Float.compare(((Point2) other).y, y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
