// Stand-in for Compose's accessibility Api24Impl.addSetProgressAction: offers set-progress on enabled nodes that take it.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class InfoExtensions {
    private InfoExtensions() {
    }

    public static void apply(NodeInfoWrapper wrapper, SemanticsNodeImpl node) {
        if (!CommonHelpers.isEnabled(node)) {
            return;
        }
        AccessibilityActionLabel setProgress = (AccessibilityActionLabel) node.effectiveConfig().getOrNull(SemanticsActions.setProgress);
        if (setProgress != null) {
            wrapper.addAction(new NodeAction(setProgress.label, AccessibilityAction.ACTION_SET_PROGRESS.getId()));
        }
    }
}
