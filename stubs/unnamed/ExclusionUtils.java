// Stand-in for AndroidX core's DisplayCutoutCompat.Api28Impl: the cutout's bounding rectangles (API 28+).
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;
import java.util.List;

public final class ExclusionUtils {
    private ExclusionUtils() {
    }

    public static List<Rect> boundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }
}
