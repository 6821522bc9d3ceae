// Stand-in for the state Room's TriggerBasedInvalidationTracker guards with a lock: whether the
// modification log table of the current connection is set up.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SyncState {
    public final ReentrantLock mutex = new ReentrantLock();
    public boolean initialized;
}
