// Stand-in for Room's InvalidationTracker as the database holds it: the database, its trigger-based tracker, and the observers registered under a lock.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HolderHost {
    public final BaseDatabase database;
    public final i82 tracker;
    public final ReentrantLock lock = new ReentrantLock();
    public final Map holders = new LinkedHashMap();
    /** Counts committed writes; an observed query (BlobStore.getAll) runs again on each change. */
    public final MutableStateFlow<Long> version = StateFlowKt.MutableStateFlow(0L);

    /**
     * Room's InvalidationTracker(database, shadowTablesMap, viewTables, tableNames) as the generated
     * database builds it; the modification log is a TEMP table.
     */
    public HolderHost(BaseDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        // The table maps and names are ignored here; Room's InvalidationTracker uses them to pick
        // the tables it watches.
        this.database = database;
        this.tracker = new i82(true);
    }

    /** Called after a write transaction commits (Builders.N). */
    public void invalidate() {
        lock.lock();
        try {
            version.setValue(version.getValue() + 1L);
        } finally {
            lock.unlock();
        }
    }
}
