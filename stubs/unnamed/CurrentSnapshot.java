// Stand-in for Compose's thread snapshot as the flattened code handles it: wraps the real runtime Snapshot and exposes its read observer as a Mapper.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CurrentSnapshot {
    public final Snapshot snapshot;

    public CurrentSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Mapper readObserver() {
        Function1<Object, Unit> observer = snapshot.getReadObserver();
        return observer == null ? null : new ReadObserver(observer);
    }

    /** Keeps the runtime's observer so that restoring hands back the very same function. */
    public static final class ReadObserver implements Mapper {
        public final Function1<Object, Unit> observer;

        public ReadObserver(Function1<Object, Unit> observer) {
            this.observer = observer;
        }

        @Override
        public Object invoke(Object value) {
            return observer.invoke(value);
        }
    }
}
