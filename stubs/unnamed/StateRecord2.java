// Stand-in for Compose's StateRecord: one version of a state object, by the id of the snapshot that made it, chained to
// the older ones (next).
package unnamed;

public abstract class StateRecord2 {
    /**
     * This field is final here, while Compose's snapshotId is mutable so that a record can be
     * reused for a newer snapshot.
     */
    public final long snapshotId;
    public StateRecord2 next;

    public StateRecord2(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
