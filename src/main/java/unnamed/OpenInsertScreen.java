/*
 * A runnable action that switches the insert panel to one screen. Both compute and the sa0 entry
 * point a run the same work, so either caller gets the same effect.
 */
package unnamed;

/**
 * Shows one of the insert panel's screens when run. Opening the position screen first moves the
 * progress input back to the current position, so it starts from where the reader is.
 */
public final class OpenInsertScreen implements Computation, sa0 {
    public final ObservableState screen;
    public final ObservableState input;
    public final PositionSource positions;
    public final InsertScreen target;

    public OpenInsertScreen(ObservableState screen, ObservableState input, PositionSource positions, InsertScreen target) {
        this.screen = screen;
        this.input = input;
        this.positions = positions;
        this.target = target;
    }

    @Override
    public Object compute() {
        // The input is reset before the screen changes, so observers of screen never see the
        // progress screen with a stale input.
        if (target == InsertScreen.PROGRESS) {
            SnapshotUtils.resetProgressInput((q01) input, positions.currentPosition);
        }
        screen.setValue(target);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object a() {
        return compute();
    }
}
