// Stand-in for AndroidX window's BoundsHelper: an activity's window bounds, computed the way the running API level allows.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public abstract class PlatformImpl {
    public abstract Rect computeBounds(Activity activity);
}
