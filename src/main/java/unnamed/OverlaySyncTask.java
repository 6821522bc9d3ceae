/*
 * One task type whose behaviour is chosen by kind: only kind 0 is handled, and every other kind
 * throws IllegalStateException when applied.
 */
package unnamed;

/** Kind 0: while the reader's overlay panel is open the chrome stays shown, so the panel never floats over a bare page. */
public final class OverlaySyncTask implements BiMapper {
    public final ChromeState chromeState;
    public final ObservableState overlayOpen;
    public final Continuation completion;
    public final int kind;

    public OverlaySyncTask(ChromeState chromeState, ObservableState overlayOpen, Continuation completion, int kind) {
        this.chromeState = chromeState;
        this.overlayOpen = overlayOpen;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                // Shown is checked first so an already shown chrome is not written again. A closed
                // overlay never hides the chrome here.
                if ((Boolean) overlayOpen.getValue() && !chromeState.isShown()) {
                    chromeState.setShown(true);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("OverlaySyncTask kind " + kind);
        }
    }
}
