// Stand-in for Room's InvalidationTracker as the database holds it: the database, its trigger-based tracker, and the observers registered under a lock.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class HolderHost {
    public final BaseDatabase database;
    public final i82 tracker;
    public final ReentrantLock lock = new ReentrantLock();
    public final Map holders = new LinkedHashMap();

    /**
     * Room's InvalidationTracker(database, shadowTablesMap, viewTables, tableNames) as the generated
     * database builds it; the modification log is a TEMP table.
     */
    public HolderHost(BaseDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.tracker = new i82(true);
    }
}
