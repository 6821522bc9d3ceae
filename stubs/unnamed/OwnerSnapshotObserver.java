// Stand-in for Compose's OwnerSnapshotObserver: observe runs a block recording the state it reads, over the real
// runtime's SnapshotStateObserver, and calls onChanged with the target when such state changes (observer is itself).
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

public final class OwnerSnapshotObserver {
    public final OwnerSnapshotObserver observer = this;
    private final SnapshotStateObserver reads = new SnapshotStateObserver(command -> {
        command.invoke();
        return kotlin.Unit.INSTANCE;
    });

    public void observe(Object target, Mapper onChanged, ChangeObserver block) {
        reads.observeReads(target, changed -> {
            onChanged.invoke(changed);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            block.compute();
            return kotlin.Unit.INSTANCE;
        });
    }
}
