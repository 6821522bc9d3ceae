// Stand-in for Compose's FocusTargetNode: a focusable modifier node, its focus state and bounds.
package unnamed;

public class FocusNode extends ModifierNodeBase {
    /** Compose's FocusStateImpl, in its order: Active, ActiveParent, Captured, Inactive. */
    public enum State {
        ACTIVE,
        ACTIVE_PARENT,
        CAPTURED,
        INACTIVE
    }

    public State state = State.INACTIVE;

    public State focusState() {
        return state;
    }

    /** The node's bounds relative to root: this stand-in's coordinator is placed in root space. */
    public Rect2 focusBounds(Object root) {
        Placeable placed = coordinator;
        if (placed == null) {
            return Rect2.empty;
        }
        // The root argument is ignored and the box always starts at 0,0; Compose measures it
        // against root.
        return new Rect2(0.0F, 0.0F, placed.width, placed.height);
    }
}
