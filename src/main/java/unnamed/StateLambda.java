/*
 * Maps callback kinds onto one observable state: kind 13 writes true, kind 14 returns the current
 * value unchanged, and every other kind writes false.
 */
package unnamed;

/**
 * Callbacks over one state of the shelf host: 10, 11 and 12 hide the settings panel (scrim tap,
 * panel close, back), 13 shows it; 14 reads the session stamp for a newly opened reader.
 */
public final class StateLambda implements Computation {
    public final ObservableState state;
    public final int kind;

    public StateLambda(ObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 13:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 14:
                return state.getValue();
            // There is no throwing default here: 10, 11, 12 and any unlisted kind all write false
            // and return Unit.
            default:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
