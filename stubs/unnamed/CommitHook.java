// Stand-in for Compose's OwnerSnapshotObserver commit callback: what runs on a host when a commit changes state it read.
package unnamed;

public final class CommitHook {
    public final Mapper onCommit;

    public CommitHook(Mapper onCommit) {
        this.onCommit = onCommit;
    }
}
