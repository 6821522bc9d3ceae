/*
 * A side effect that calls onUnlockedRequested with true when currentProgress holds any non-null
 * value or when the loading flag, read through ShelfTransitions.readFlag, is set; otherwise it
 * does nothing.
 */
package unnamed;

/**
 * Kind 9, the shelf host's side effect: while a book is open or being opened, the shelf asks its
 * host to lift a lock (onUnlockedRequested(true)).
 */
public final class TripleLambda implements Computation {
    public final Mapper onUnlockedRequested;
    public final ObservableState currentProgress;
    public final ObservableState loading;
    public final int kind;

    public TripleLambda(Mapper onUnlockedRequested, ObservableState currentProgress, ObservableState loading, int kind) {
        this.onUnlockedRequested = onUnlockedRequested;
        this.currentProgress = currentProgress;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        // The progress test runs first, so the loading flag is read only while no progress is set.
        if (currentProgress.getValue() != null || ShelfTransitions.readFlag(loading)) {
            onUnlockedRequested.invoke(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
