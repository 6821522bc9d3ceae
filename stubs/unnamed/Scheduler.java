// Stand-in for Compose runtime's SnapshotStateObserver: forwards to the real one, with the given
// executor for change notifications.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;

public final class Scheduler {
    public final SnapshotStateObserver observer;

    public Scheduler(Mapper onChangedExecutor) {
        this.observer = new SnapshotStateObserver(command -> {
            onChangedExecutor.invoke(command);
            return Unit.INSTANCE;
        });
    }
}
