/*
 * Works as a pair with TurnStartHandler over the same two Boolean states, turning a pending
 * request into an open overlay; only kind 3 exists.
 */
package unnamed;

/** Kind 3: a page turn ended; an overlay requested during the turn opens now. */
public final class TurnEndHandler implements Computation {
    public final ObservableState overlayRequested;
    public final ObservableState overlayOpen;
    public final int kind;

    public TurnEndHandler(ObservableState overlayRequested, ObservableState overlayOpen, int kind) {
        this.overlayRequested = overlayRequested;
        this.overlayOpen = overlayOpen;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 3:
                // The request is cleared before the overlay opens, so the two states are never
                // both true; when nothing was requested, neither state changes.
                if ((Boolean) overlayRequested.getValue()) {
                    overlayRequested.setValue(Boolean.FALSE);
                    overlayOpen.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("TurnEndHandler kind " + kind);
        }
    }
}
