// Stand-in for Compose's CustomAccessibilityAction: a labelled action offered to accessibility services.
package unnamed;

public final class CustomAction {
    private final String label;
    public final Computation action;

    public CustomAction(String label, Computation action) {
        this.label = label;
        this.action = action;
    }

    public String label() {
        return label;
    }
}
