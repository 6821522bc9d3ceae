// Stand-in for Compose's SnapshotStateObserver as it sends notifications: under lock, one pass at a time hands every invalidated scope of every scope map to its block (TextClassifierAction case 1).
package unnamed;

public final class BatchWorker {
    public final Object lock = new Object();
    public final EntryQueue queue = new EntryQueue();
    public boolean running;

    /** Whether a scope map has scopes left that a pass has not handed on yet. */
    public boolean hasPending() {
        synchronized (lock) {
            // A call made from inside a pass leaves the scopes to that pass instead of looping on them.
            if (running) {
                return false;
            }
            for (int i = 0; i < queue.size; i++) {
                if (!((InvalidatedScopes) queue.entries[i]).table.isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }
}
