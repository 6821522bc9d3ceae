// Stand-in for AndroidX core's API 30 AccessibilityNodeInfo helper: state description.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class Api30Helper {
    private Api30Helper() {
    }

    public static void setStateDescription(AccessibilityNodeInfo info, CharSequence description) {
        info.setStateDescription(description);
    }
}
