// Stand-in for Compose's AndroidComposeView as its nodes' owner: the snapshot observer their reads are recorded by.
package unnamed;

public class AndroidOwner extends Owner {
    public final OwnerSnapshotObserver snapshotObserver = new OwnerSnapshotObserver();

    public OwnerSnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
