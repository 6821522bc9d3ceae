// Stand-in for Compose's Offset as a value (as the shelf drag uses it): a point in pixels, built from
// the packed offsets pointer changes carry (x float bits high, y low).
package unnamed;

public final class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** A position given inside a layout whose top-left is at origin, in origin's coordinates. */
    public static Point relative(long position, long origin) {
        return new Point(x(position) + x(origin), y(position) + y(origin));
    }

    /** The movement from lastPosition to position. */
    public static Point step(long position, long lastPosition) {
        return new Point(x(position) - x(lastPosition), y(position) - y(lastPosition));
    }

    public Point plus(Point other) {
        return new Point(x + other.x, y + other.y);
    }

    public Point minus(Point other) {
        return new Point(x - other.x, y - other.y);
    }

    public float distance() {
        return (float) Math.sqrt(x * x + y * y);
    }

    /** x and y packed into one long, x's float bits high and y's low, as Compose packs offsets. */
    public long getPacked() {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
