/*
 * A no-argument action with one kind, 3, which flips a Boolean state only while enabled is true;
 * when enabled is false the click does nothing, and any other kind throws.
 */
package unnamed;

import kotlin.Unit;

/** Kind 3: the import button's click, which opens or closes the import menu while the shelf is enabled. */
public final class ToggleAction implements Computation {
    public final int kind;
    public final ObservableState state;
    public final boolean enabled;

    public ToggleAction(int kind, ObservableState state, boolean enabled) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 3:
                if (enabled) {
                    // The state must hold a Boolean: the cast and unboxing fail on any other
                    // value, null included.
                    state.setValue(!(Boolean) state.getValue());
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown toggle " + kind);
        }
    }
}
