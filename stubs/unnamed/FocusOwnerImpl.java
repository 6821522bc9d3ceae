// Stand-in for Compose's FocusOwnerImpl: the window's focus owner and its currently focused target.
package unnamed;

public class FocusOwnerImpl {
    public FocusNode activeFocusTarget;

    public FocusNode activeFocusTarget() {
        return activeFocusTarget;
    }
}
