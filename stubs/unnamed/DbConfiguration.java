// Stand-in for Room's DatabaseConfiguration: what RoomDatabase.Builder collected, as the database
// and its connection manager read it.
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DbConfiguration {
    public final Context context;
    public final String name;
    public final MigrationContainer migrationContainer;
    public final JournalingMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final Set migrationNotRequiredFrom;
    public final List typeConverters;
    public final List autoMigrationSpecs;

    /**
     * The open-helper factory, callbacks, main-thread permission, multi-instance intent, prepackaged
     * sources, driver and coroutine context are taken as the builder passes them; the app uses none
     * of them (no callbacks, no prepackaged database, the framework SQLite).
     */
    public DbConfiguration(Context context, String name, StripedMonitor openHelperFactory, MigrationContainer migrationContainer,
                           List callbacks, boolean allowMainThreadQueries, JournalingMode journalMode, Executor queryExecutor,
                           Executor transactionExecutor, Intent multiInstanceInvalidationServiceIntent, boolean requireMigration,
                           boolean allowDestructiveMigrationOnDowngrade, Set migrationNotRequiredFrom, String copyFromAssetPath,
                           File copyFromFile, Callable copyFromInputStream, List typeConverters, List autoMigrationSpecs,
                           boolean allowDestructiveMigrationForAllTables, Object driver, Object queryCoroutineContext) {
        // The constructor also drops allowDestructiveMigrationForAllTables, which Room's
        // DatabaseConfiguration keeps as a field.
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }

    /** Room's isMigrationRequired: false where the builder allows dropping the data instead. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration && (migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(fromVersion));
    }
}
