// Stand-in for Room's RoomConnectionManager: opens the database file through Android's
// SQLiteOpenHelper (Room's compatibility path) and runs the open delegate on it (create, migrate
// with schema validation, identity check, open); every query then uses that connection. The
// driver path (NameTag kind 3 opening connections itself) configures them with initialize and
// applyPragmas.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public final class ConnectionManager {
    public final DbConfiguration configuration;
    // The open delegate: its onOpen runs on every connection that is opened.
    public final DatabaseOpenDelegate callbacks;
    public final SQLiteOpenHelper openHelper;
    // The SQLite driver the manager opens connections with; null, as it opens through the framework helper.
    public ConnectionDriver driver;
    public boolean configured;
    public boolean initializing;
    private Database connection;

    /** The transaction wrapper only serves Room's pre-delegate compatibility path, which always fails here. */
    public ConnectionManager(DbConfiguration configuration, OpenDelegate openDelegate, Object transactionWrapper) {
        this.configuration = configuration;
        this.callbacks = (DatabaseOpenDelegate) openDelegate;
        this.openHelper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callbacks.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                ConnectionManager.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onMigrate(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onMigrate(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                ConnectionManager.this.onOpen(wrap(db));
                // The delegate's PRAGMA reaches one pooled connection; with write-ahead logging the
                // pool holds several, and each must enforce the cascading foreign keys.
                db.setForeignKeyConstraintsEnabled(true);
                configured = true;
            }
        };
        openHelper.setWriteAheadLoggingEnabled(configuration.journalMode == JournalingMode.WRITE_AHEAD_LOGGING);
    }

    private synchronized Database wrap(SQLiteDatabase db) {
        if (connection == null || connection.db != db) {
            connection = new Database(db);
        }
        return connection;
    }

    /** The open connection, opening (and creating or migrating) the database on first use. */
    public Database connection() {
        return wrap(openHelper.getWritableDatabase());
    }

    public synchronized boolean isOpen() {
        return connection != null && connection.db.isOpen();
    }

    /**
     * Room's configureDatabase for the first connection a driver opens: journal mode, then create
     * or migrate up to the delegate's version in one exclusive transaction, then open.
     */
    public static void initialize(ConnectionManager manager, Database connection) {
        boolean wal = manager.configuration.journalMode == JournalingMode.WRITE_AHEAD_LOGGING;
        vy.execute(connection, wal ? "PRAGMA journal_mode = WAL" : "PRAGMA journal_mode = TRUNCATE");
        vy.execute(connection, wal ? "PRAGMA synchronous = NORMAL" : "PRAGMA synchronous = FULL");
        applyPragmas(connection);
        int version;
        try (Statement statement = connection.prepare("PRAGMA user_version")) {
            statement.step();
            version = (int) statement.getLong(0);
        }
        int target = manager.callbacks.version;
        if (version != target) {
            vy.execute(connection, "BEGIN EXCLUSIVE TRANSACTION");
            try {
                if (version == 0) {
                    manager.onCreate(connection);
                } else {
                    manager.onMigrate(connection, version, target);
                }
                // PRAGMA takes no bound parameters; the version is the delegate's own int.
                vy.execute(connection, "PRAGMA user_version = " + target);
                vy.execute(connection, "END TRANSACTION");
            } catch (Throwable error) {
                vy.execute(connection, "ROLLBACK TRANSACTION");
                throw error;
            }
        }
        manager.onOpen(connection);
        manager.configured = true;
    }

    /** A connection waits up to 3 s for another one's lock instead of failing at once. */
    public static void applyPragmas(Database connection) {
        long busyTimeout;
        try (Statement statement = connection.prepare("PRAGMA busy_timeout")) {
            statement.step();
            busyTimeout = statement.getLong(0);
        }
        if (busyTimeout < 3000L) {
            vy.execute(connection, "PRAGMA busy_timeout = 3000");
        }
    }

    /**
     * Room's onCreate also validates a database that was not empty against the schema and writes
     * the identity hash before the delegate's onCreate; this one only creates the tables and runs
     * onCreate, so the identity table is written later by onOpen's branch for a database without
     * it, which also validates the schema and runs onPostMigrate on the new database.
     */
    private void onCreate(Database db) {
        callbacks.createAllTables(db);
        callbacks.onCreate(db);
    }

    private void onMigrate(Database db, int oldVersion, int newVersion) {
        List<SchemaMigration> path = configuration.migrationContainer.findMigrationPath(oldVersion, newVersion);
        if (path != null) {
            callbacks.onPreMigrate(db);
            for (SchemaMigration migration : path) {
                migration.migrate(db);
            }
            po1 result = callbacks.validateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            callbacks.onPostMigrate(db);
            updateIdentity(db);
            return;
        }
        if (configuration.isMigrationRequired(oldVersion, newVersion)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found. Please provide the "
                    + "necessary Migration path via RoomDatabase.Builder.addMigration(...) or allow for destructive migrations via one of the "
                    + "RoomDatabase.Builder.fallbackToDestructiveMigration* functions.");
        }
        callbacks.dropAllTables(db);
        onCreate(db);
    }

    // A database without the identity table (made before Room tracked it) is validated once and
    // then stamped; one with a different identity was built from another schema of this version.
    private void onOpen(Database db) {
        boolean hasIdentityTable;
        try (Statement statement = db.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?")) {
            statement.bindText("room_master_table", 1);
            hasIdentityTable = statement.step();
        }
        if (hasIdentityTable) {
            String identity = null;
            try (Statement statement = db.prepare("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1")) {
                statement.bindLong(42L, 1);
                if (statement.step()) {
                    identity = statement.getText(0);
                }
            }
            if (!callbacks.identityHash.equals(identity) && !callbacks.legacyIdentityHash.equals(identity)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the "
                        + "version number. You can simply fix this by increasing the version number. Expected identity hash: "
                        + callbacks.identityHash + ", found: " + identity);
            }
        } else {
            po1 result = callbacks.validateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            callbacks.onPostMigrate(db);
            updateIdentity(db);
        }
        // Room also runs the builder's RoomDatabase callbacks after a create, a destructive
        // migration and an open; none of them is called in this stub.
        callbacks.onOpen(db);
    }

    private void updateIdentity(Database db) {
        vy.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        try (Statement statement = db.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)")) {
            statement.bindLong(42L, 1);
            statement.bindText(callbacks.identityHash, 2);
            statement.step();
        }
    }
}
