// Stand-in for AndroidX window's BoundsHelperApi30Impl: the window manager reports the window's bounds.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class PlatformImplApi30 extends PlatformImpl {
    public static final PlatformImplApi30 INSTANCE = new PlatformImplApi30();

    @Override
    public Rect computeBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
