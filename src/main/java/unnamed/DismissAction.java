/*
 * Runs the dismiss callback of the kind it was built with. Kind 8 sets the shared boolean state to
 * false, which closes the menu. Any other kind throws IllegalStateException when run, not when
 * built.
 */
package unnamed;

import kotlin.Unit;

/** Kind 8: closes the import menu (its onDismissRequest). */
public final class DismissAction implements Computation {
    public final ObservableState state;
    public final int kind;

    public DismissAction(ObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 8:
                state.setValue(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown dismiss " + kind);
        }
    }
}
