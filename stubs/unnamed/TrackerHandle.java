// Stand-in for Room's InvalidationTracker as a write transaction uses it: synced before (ready), refreshed after (finish).
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class TrackerHandle {
    // The tracker here keeps no triggers to install, so it is in sync from the start.
    public final CompletableDeferred<kotlin.Unit> ready = CompletableDeferredKt.CompletableDeferred(kotlin.Unit.INSTANCE);
    public final HolderHost tracker;

    public TrackerHandle(HolderHost tracker) {
        this.tracker = tracker;
    }

    /** Called once a write outside any enclosing transaction has committed: observers of the tables re-run. */
    public void finish() {
        if (tracker != null) {
            tracker.invalidate();
        }
    }
}
