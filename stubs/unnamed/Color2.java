// Stand-in for Compose's Color equality on packed colour values (Color.equals on the ULong).
package unnamed;

public final class Color2 {
    private Color2() {
    }

    public static boolean matches(long first, long second) {
        return first == second;
    }

    /** Whether a packed TextRange (start << 32 | end) is collapsed, selecting nothing. */
    public static boolean isEmpty(long range) {
        return TextRange.isCollapsed(range);
    }

    /** The larger bound of a packed TextRange (TextRange.max). */
    public static int end(long range) {
        return Math.max(TextRange.start(range), TextRange.end(range));
    }
}
