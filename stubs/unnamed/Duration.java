// Stand-in for Compose's Offset as flattened into the app: two floats packed into one long (x in the
// high 32 bits, y in the low 32 bits), boxed for states and converters, with the packed arithmetic
// as static helpers; e adds two durations.
package unnamed;

public final class Duration {
    public final long packed;

    public Duration(long packed) {
        this.packed = packed;
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long add(long a, long b) {
        return plus(a, b);
    }

    public static long subtract(long a, long b) {
        return minus(a, b);
    }

    public static long times(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    // Sum of two durations, held at Long.MAX_VALUE / Long.MIN_VALUE instead of overflowing.
    public static long e(long a, long b) {
        long sum = a + b;
        if (((a ^ sum) & (b ^ sum)) < 0) {
            return a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration && ((Duration) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Prints the full floats, and an unspecified offset as NaN values; Compose's Offset rounds
        // each coordinate to one decimal and prints Offset.Unspecified.
        return "Offset(" + x(packed) + ", " + y(packed) + ")";
    }
}
