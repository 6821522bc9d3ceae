/*
 * Works as a pair with TurnEndHandler over the same two Boolean states, so an overlay that is open
 * when a turn starts is closed and then reopened after the turn.
 */
package unnamed;

/** Kind 1: a page turn starts; an open overlay closes for it and is remembered as requested, to open again when the turn ends. */
public final class TurnStartHandler extends FunctionBase implements Computation {
    public final ObservableState overlayRequested;
    public final ObservableState overlayOpen;
    public final int kind;

    public TurnStartHandler(ObservableState overlayRequested, ObservableState overlayOpen, int kind) {
        super(0);
        this.overlayRequested = overlayRequested;
        this.overlayOpen = overlayOpen;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 1:
                // Example: open true and request false become open false and request true, and the
                // end handler later reverses them. If the overlay was closed, nothing changes and
                // the end handler finds no request to act on.
                if ((Boolean) overlayOpen.getValue()) {
                    overlayRequested.setValue(Boolean.TRUE);
                    overlayOpen.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("TurnStartHandler kind " + kind);
        }
    }
}
