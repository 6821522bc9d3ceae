// Stand-in for Room's TriggerBasedInvalidationTracker: whether the modification log may be a
// TEMP table, and its set-up state.
package unnamed;

public final class i82 {
    public final boolean tempTableAllowed;
    public final SyncState syncState = new SyncState();

    public i82(boolean tempTableAllowed) {
        this.tempTableAllowed = tempTableAllowed;
    }
}
