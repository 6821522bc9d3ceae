/*
 * Captures the modifier, state, lock flag, unlock callback and changed flags of one
 * ShelfTransition call for the composition to replay on recomposition.
 */
package unnamed;

/** The restart lambda of the shelf host: runs ShelfTransitions.ShelfTransition again with the same arguments. */
public final class RestartLambda implements Callback2 {
    public final Modifier2 modifier;
    public final ReadOnlyResult state;
    public final boolean isLocked;
    public final Mapper onUnlockedRequested;
    public final int changed;

    public RestartLambda(Modifier2 modifier, ReadOnlyResult state, boolean isLocked, Mapper onUnlockedRequested, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.isLocked = isLocked;
        this.onUnlockedRequested = onUnlockedRequested;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on the captured flags before ResultHelper.updateChangedFlags, so the replay
        // runs rather than being skipped.
        ShelfTransitions.ShelfTransition(modifier, state, isLocked, onUnlockedRequested, (ComposerHandle) composer,
                ResultHelper.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
