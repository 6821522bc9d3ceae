// Stand-in for Compose's Constraints value class: the min and max width and height packed in a long.
package unnamed;

/**
 * Four 16-bit fields, low to high: min width, max width, min height, max height. A max field of
 * 0xffff stands for Compose's Constraints.Infinity (Integer.MAX_VALUE), so finite sizes go up to
 * 65534 pixels.
 */
public final class PackedConstraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int FIELD = 0xffff;

    private PackedConstraints() {
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    /**
     * Negatives clamp to 0 and sizes above 65534 clamp to 65534 without error, so field(70000)
     * gives 65534, whereas Compose's Constraints throws on a negative minimum or a size too large
     * to encode.
     */
    private static long field(int value) {
        return value == INFINITY ? FIELD : Math.min(Math.max(value, 0), FIELD - 1);
    }

    private static int unpack(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & FIELD;
        return value == FIELD ? INFINITY : value;
    }

    public static int minWidth(long constraints) {
        return unpack(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return unpack(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return unpack(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return unpack(constraints, 48);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    /** Kotlin's default-argument copy: mask bits 1, 2, 4, 8 keep min width, max width, min height, max height. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }
}
