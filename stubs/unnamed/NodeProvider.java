// Stand-in for Compose's ComposeAccessibilityNodeProvider: hands the platform the node infos the accessibility delegate (a NameTag) builds.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public final class NodeProvider extends AccessibilityNodeProvider {
    public final NameTag delegate;

    public NodeProvider(NameTag delegate) {
        this.delegate = delegate;
    }

    /**
     * Only node creation is forwarded; performAction keeps the platform default of false, where
     * Compose's provider runs the action.
     */
    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper wrapper = delegate.createNodeInfo(virtualViewId);
        return wrapper == null ? null : wrapper.info;
    }
}
