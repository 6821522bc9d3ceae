/*
 * Immutable value pairing an optional label with an optional action callback, compared field by
 * field, so two instances holding equal labels and equal actions are equal and hash alike.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final ActionCallback action;

    public AccessibilityAction(String str, ActionCallback actionCallback) {
        this.label = str;
        this.action = actionCallback;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        return Equality.equal(label, accessibilityAction.label) && Equality.equal(action, accessibilityAction.action);
    }

    public final int hashCode() {
        String str = label;
        // Label hash times 31 plus action hash, where a null field counts as 0; for example, a
        // null label with an action hashing to 5 gives 5.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ActionCallback actionCallback = action;
        return hashCode + (actionCallback != null ? actionCallback.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
