// Stand-in for Compose's semantics AccessibilityAction: an action's optional label and the function it runs.
package unnamed;

public final class AccessibilityActionLabel {
    public final String label;
    public final Object action;

    public AccessibilityActionLabel(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
