// Stand-in for Compose's ConstraintsKt: building, offsetting and applying packed Constraints.
package unnamed;

public final class ConstraintsUtils {
    private ConstraintsUtils() {
    }

    /** Kotlin's default-argument Constraints(...): mask bits 1, 2, 4, 8 default min width 0, max width infinity, min height 0, max height infinity. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return PackedConstraints.pack((mask & 1) != 0 ? 0 : minWidth,
                (mask & 2) != 0 ? PackedConstraints.INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight,
                (mask & 8) != 0 ? PackedConstraints.INFINITY : maxHeight);
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(PackedConstraints.minWidth(constraints), Math.min(width, PackedConstraints.maxWidth(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(PackedConstraints.minHeight(constraints), Math.min(height, PackedConstraints.maxHeight(constraints)));
    }

    /** Constraints.offset: grows (or with negative values shrinks) every bound, keeping infinite maxima. */
    public static long offsetConstraints(int horizontal, int vertical, long constraints) {
        int minWidth = Math.max(0, PackedConstraints.minWidth(constraints) + horizontal);
        int minHeight = Math.max(0, PackedConstraints.minHeight(constraints) + vertical);
        return PackedConstraints.pack(minWidth, offsetMax(PackedConstraints.maxWidth(constraints), horizontal, minWidth),
                minHeight, offsetMax(PackedConstraints.maxHeight(constraints), vertical, minHeight));
    }

    private static int offsetMax(int max, int delta, int min) {
        return max == PackedConstraints.INFINITY ? max : Math.max(min, max + delta);
    }
}
