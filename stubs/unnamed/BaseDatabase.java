// Stand-in for Room's RoomDatabase runtime: the connection manager, invalidation tracker, type
// converters and executors the builder (BackgroundTask mode 17) installs, and the hooks the
// generated database supplies.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class BaseDatabase {
    public boolean configured;
    public ConnectionManager connectionManager;
    public HolderHost invalidationTracker;
    public final LinkedHashMap typeConverters = new LinkedHashMap();
    public Executor internalQueryExecutor;
    public SerialTransactionExecutor internalTransactionExecutor;
    // Room's coroutine scope over the query executor, and the context transactions run in.
    public ContextScope coroutineScope;
    public kotlin.coroutines.CoroutineContext transactionContext;

    public abstract OpenDelegate createOpenDelegate();

    public abstract HolderHost createInvalidationTracker();

    public abstract Set requiredAutoMigrationSpecs();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract LinkedHashMap requiredTypeConverters();

    /** The invalidation tracker the open delegate sets up on each opened connection. */
    public HolderHost holder() {
        return invalidationTracker;
    }

    /** The connection every DAO query runs on (Builders.N). */
    public Database connection() {
        return connectionManager.connection();
    }

    /** Whether the builder has installed the connection manager. */
    public boolean isRunning() {
        return connectionManager != null;
    }

    /** Whether the database connection is open now. */
    public boolean hasPendingWork() {
        return connectionManager.isOpen();
    }
}
