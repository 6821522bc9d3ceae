/*
 * Compares the source's current position with the position held in the input and resets the input
 * only when they differ. A new source that reports the same place therefore leaves the typed texts
 * and the mode alone.
 */
package unnamed;

/**
 * The position screen's effect keyed on the position source: when a new source arrives, the input
 * is reset to its current position.
 */
public final class ProgressSyncEffect implements hb0 {
    public final PositionSource positions;
    public final q01 input;
    public final Object continuation;
    public final int arity;

    public ProgressSyncEffect(PositionSource positions, q01 input, Object continuation, int arity) {
        this.positions = positions;
        this.input = input;
        this.continuation = continuation;
        this.arity = arity;
    }

    @Override
    public Object g(Object scope, Object completion) {
        ReadingPosition current = positions.currentPosition;
        // equals is called on currentPosition, so the source must have a current position.
        if (!current.equals(((ProgressInput) input.getValue()).position)) {
            SnapshotUtils.resetProgressInput(input, current);
        }
        return kotlin.Unit.INSTANCE;
    }
}
