/*
 * Writes a fixed value into its state when computed. Kind 15 stores InsertScreen.MENU and returns
 * Unit; any other kind throws IllegalStateException, so a wrong kind fails when called, not when
 * built.
 */
package unnamed;

/** Sets a state when run, chosen by kind: 15 takes the insert panel back to its menu. */
public final class StateSetterLambda implements Computation {
    public final ObservableState state;
    public final int kind;

    public StateSetterLambda(ObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 15:
                state.setValue(InsertScreen.MENU);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateSetterLambda kind " + kind);
        }
    }
}
