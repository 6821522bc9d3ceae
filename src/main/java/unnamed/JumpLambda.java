/*
 * Resets the progress input to the position the source gives for a fraction of the book: 0 for
 * kind 0 and 1 for kind 1.
 */
package unnamed;

/** Moves the insert panel's progress input when run, chosen by kind: 0 to the start of the book, 1 to its end. */
public final class JumpLambda implements Computation {
    public final PositionSource positions;
    public final ObservableState input;
    public final int kind;

    public JumpLambda(PositionSource positions, ObservableState input, int kind) {
        this.positions = positions;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 0:
                SnapshotUtils.resetProgressInput((q01) input, positions.positionForProgress(0.0F));
                return kotlin.Unit.INSTANCE;
            case 1:
                SnapshotUtils.resetProgressInput((q01) input, positions.positionForProgress(1.0F));
                return kotlin.Unit.INSTANCE;
            default:
                // Only kinds 0 and 1 are valid; any other kind throws when run instead of doing
                // nothing.
                throw new IllegalStateException("JumpLambda kind " + kind);
        }
    }
}
