/*
 * Runs a state change chosen by kind each time it is computed. Only kind 21 exists: it writes
 * false into the observable state and returns Unit.
 */
package unnamed;

/** Actions on one reader state, by kind. 21: close the overlay (set the flag false). */
public final class StateActions implements Computation {
    public final ObservableState state;
    public final int kind;

    public StateActions(ObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 21:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Any other kind fails at call time with an IllegalStateException that names the kind.
            default:
                throw new IllegalStateException("StateActions kind " + kind);
        }
    }
}
