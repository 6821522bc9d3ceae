// Stand-in for Compose's Rect.isEmpty as rectangle outlines use it.
package unnamed;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static boolean isEmpty(RectData rect) {
        return rect.left >= rect.right || rect.top >= rect.bottom;
    }
}
