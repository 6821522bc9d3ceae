// Stand-in for AndroidX core's WindowInsetsCompat.Impl (the API 28+ level): the compat insets'
// platform WindowInsets (cutout) and the getters its SDK subclasses override.
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.Collections;
import java.util.List;

public class BaseInsetsConsumer {
    public final ResultTarget host;
    public final WindowInsets cutout;

    public BaseInsetsConsumer(ResultTarget host, WindowInsets cutout) {
        this.host = host;
        this.cutout = cutout;
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        return Collections.emptyList();
    }

    public void consumeDisplayCutout() {
    }
}
