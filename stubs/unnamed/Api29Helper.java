// Stand-in for AndroidX core's API 29 AccessibilityNodeInfo helper: marks a node as a text entry key.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class Api29Helper {
    private Api29Helper() {
    }

    public static void markEntryKey(AccessibilityNodeInfo info) {
        info.setTextEntryKey(true);
    }
}
