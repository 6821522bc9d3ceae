/*
 * Answers bounding-rect queries for an inset type by converting the int code with
 * ResultCodes.toType and forwarding it to the cutout held by BaseInsetsConsumer.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsInsets extends BaseInsetsConsumer {

    public BoundingRectsInsets(ResultTarget result, WindowInsets insets) {
        super(result, insets);
    }

    @Override
    public List<Rect> getBoundingRects(int type) {
        return cutout.getBoundingRects(ResultCodes.toType(type));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        return cutout.getBoundingRectsIgnoringVisibility(ResultCodes.toType(type));
    }

    /**
     * The body is empty and super is not called, so no base-class cutout handling runs.
     */
    @Override
    public void consumeDisplayCutout() {
    }
}
