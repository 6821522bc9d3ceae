// Stand-in for Compose's SnapshotStateList.StateListStateRecord: the list of one version, and how often it was changed
// (modification) and changed in size (structuralChange).
package unnamed;

public final class ListStateRecord extends StateRecord2 {
    public PersistentList2 list;
    public int modification;
    public int structuralChange;

    public ListStateRecord(long snapshotId, PersistentList2 list) {
        super(snapshotId);
        this.list = list;
    }
}
