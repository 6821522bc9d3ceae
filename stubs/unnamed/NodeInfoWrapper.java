// Stand-in for AndroidX core's AccessibilityNodeInfoCompat: wraps a platform node info and adds the compat flags, class name and actions.
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    private static final String BOOLEAN_PROPERTY_KEY = "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY";

    public final AccessibilityNodeInfo info;
    public int parentId = -1;
    public int virtualId = -1;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** Sets or clears a compat boolean property bit (screen-reader focusable, heading, hidden, ...). */
    public void setFlag(int flag, boolean value) {
        // Always writes the bundle bit; AccessibilityNodeInfoCompat calls the platform setter,
        // such as setHeading, where the API level provides one.
        Bundle extras = info.getExtras();
        int flags = extras.getInt(BOOLEAN_PROPERTY_KEY, 0) & ~flag;
        extras.putInt(BOOLEAN_PROPERTY_KEY, value ? flags | flag : flags);
    }

    public void setClassName(String className) {
        info.setClassName(className);
    }

    public void addAction(NodeAction action) {
        info.addAction(action.action);
    }

    public CharSequence getText() {
        return info.getText();
    }
}
