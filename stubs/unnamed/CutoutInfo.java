// Stand-in for AndroidX core's DisplayCutoutCompat: wraps the platform DisplayCutout.
package unnamed;

import android.view.DisplayCutout;

public final class CutoutInfo {
    public final DisplayCutout raw;

    public CutoutInfo(DisplayCutout raw) {
        this.raw = raw;
    }
}
