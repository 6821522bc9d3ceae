// Stand-in for AndroidX core's AccessibilityNodeInfoCompat.AccessibilityActionCompat: an action id with an optional label.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class NodeAction {
    public static final NodeAction accessibilityFocus = new NodeAction(AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS);
    public static final NodeAction clearAccessibilityFocus = new NodeAction(AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
    public static final NodeAction scrollForward = new NodeAction(AccessibilityAction.ACTION_SCROLL_FORWARD);
    public static final NodeAction scrollBackward = new NodeAction(AccessibilityAction.ACTION_SCROLL_BACKWARD);
    public static final NodeAction scrollLeft = new NodeAction(AccessibilityAction.ACTION_SCROLL_LEFT);
    public static final NodeAction scrollRight = new NodeAction(AccessibilityAction.ACTION_SCROLL_RIGHT);
    public static final NodeAction scrollUp = new NodeAction(AccessibilityAction.ACTION_SCROLL_UP);
    public static final NodeAction scrollDown = new NodeAction(AccessibilityAction.ACTION_SCROLL_DOWN);

    public final AccessibilityAction action;

    private NodeAction(AccessibilityAction action) {
        this.action = action;
    }

    /**
     * Takes the label before the id, the reverse of AccessibilityActionCompat's constructor (id,
     * label).
     */
    public NodeAction(String label, int id) {
        this(new AccessibilityAction(id, label));
    }
}
