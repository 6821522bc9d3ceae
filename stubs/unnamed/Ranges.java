// Stand-in for Kotlin's range helpers (coerceIn) and Compose's text-range intersection check, flattened into the app.
package unnamed;

public final class Ranges {
    private Ranges() {
    }

    public static int coerceIn(int value, int min, int max) {
        return Clamps.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return Clamps.coerceIn(value, min, max);
    }

    /** Whether [start1, end1) and [start2, end2) overlap or one holds the other (Compose's text-range intersect). */
    public static boolean intersects(int start1, int end1, int start2, int end2) {
        return Math.max(start1, start2) < Math.min(end1, end2)
                || holds(start1, end1, start2, end2) || holds(start2, end2, start1, end1);
    }

    private static boolean holds(int baseStart, int baseEnd, int start, int end) {
        return baseStart <= start && end <= baseEnd
                && (baseEnd != end || (start == end) == (baseStart == baseEnd));
    }
}
