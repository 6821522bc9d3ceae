// Stand-in for Compose's IntSize equality on packed values.
package unnamed;

public final class IntSizeUtils {
    private IntSizeUtils() {
    }

    public static boolean areEqual(long size, long other) {
        return size == other;
    }
}
