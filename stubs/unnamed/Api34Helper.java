// Stand-in for Compose's API 34 accessibility helpers: hidden-node reporting.
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * includesHiddenNodes always returns false, so hidden nodes are never reported as requested.
 */
public final class Api34Helper {
    private Api34Helper() {
    }

    /** Whether some enabled service asked for nodes hidden from accessibility. */
    public static boolean includesHiddenNodes(AccessibilityManager manager) {
        return false;
    }

    public static void setHidden(AccessibilityNodeInfo info, boolean hidden) {
        info.getExtras().putBoolean("androidx.compose.ui.semantics.hidden", hidden);
    }
}
