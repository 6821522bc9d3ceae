// Stand-in for Kotlin helpers (roundToInt, listOf, Closeable.closeFinally) and a popup's edge alignment, flattened into the app.
package unnamed;

import java.io.Closeable;
import java.util.List;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static int roundToInt(float value) {
        return Builders.roundToInt(value);
    }

    public static List listOf(Object[] items) {
        return Builders.listOf(items);
    }

    /** Closes after a block that ended with cause; a failure to close is added to cause. */
    public static void closeSuppressing(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }

    /**
     * One axis of a popup's position: the start edge at position when left to right, mirrored
     * in the window otherwise, then kept inside the window where the content fits.
     */
    public static int alignPosition(int position, int contentSize, int windowSize, boolean leftToRight) {
        int start = leftToRight ? position : windowSize - position - contentSize;
        int max = Math.max(0, windowSize - contentSize);
        return Math.max(0, Math.min(max, start));
    }
}
