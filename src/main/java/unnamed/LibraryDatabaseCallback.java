/*
 * Creates, opens, migrates and checks a local SQLite schema of two tables, books and bookmarks,
 * where each bookmark belongs to a book and is deleted with it. createAllTables and validateSchema
 * describe the same columns, keys and indexes, so a change to one must be mirrored in the other,
 * or validation reports a mismatch. onOpen turns on foreign keys and, on a writable connection,
 * recreates a modification log table and marks the tracker's sync state as initialized.
 * onPreMigrate drops triggers whose names start with a fixed prefix.
 */
package unnamed;

import com.dorvivex.listai.core.database.LibraryDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

@SuppressWarnings({"unchecked", "cast"})
public final class LibraryDatabaseCallback extends DatabaseOpenDelegate {
    public final LibraryDatabase_Impl database;

    public LibraryDatabaseCallback(LibraryDatabase_Impl database) {
        // Both strings go to the superclass unchanged; the first is also written into
        // room_master_table by createAllTables, so the two places must stay equal.
        super(4, "10460bed07b5449bac3848a03554f4f1", "de525e90ce548aa2a70290d3bf7c7697");
        this.database = database;
    }

    @Override
    public final void createAllTables(Database db) {
        // Columns declared DEFAULT 0 get 0 in rows inserted without them, and validateSchema
        // expects exactly those defaults as "0".
        vy.execute(db, "CREATE TABLE IF NOT EXISTS `books` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `authors` TEXT NOT NULL, `fileName` TEXT NOT NULL, `coverName` TEXT, `importedAt` INTEGER NOT NULL, `lastOpenedAt` INTEGER, `totalCharacters` INTEGER NOT NULL, `deleting` INTEGER NOT NULL, `shelfOrder` INTEGER NOT NULL DEFAULT 0, `blockId` TEXT, `charOffset` INTEGER NOT NULL, `globalOffset` INTEGER NOT NULL, `cover` TEXT NOT NULL, `fraction` REAL NOT NULL, `tocEntryIndex` INTEGER, `tocCharOffset` INTEGER NOT NULL DEFAULT 0, `annotationBlockId` TEXT, `annotationCharOffset` INTEGER NOT NULL DEFAULT 0, `annotationGlobalOffset` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // ON DELETE CASCADE removes a book's bookmarks when the book row is deleted, which SQLite
        // does only while foreign keys are on, as onOpen sets.
        vy.execute(db, "CREATE TABLE IF NOT EXISTS `bookmarks` (`id` TEXT NOT NULL, `bookId` TEXT NOT NULL, `blockId` TEXT NOT NULL, `charOffset` INTEGER NOT NULL, `globalOffset` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `snippet` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`bookId`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        vy.execute(db, "CREATE INDEX IF NOT EXISTS `index_bookmarks_bookId` ON `bookmarks` (`bookId`)");
        // Unique on book, block and offset, so a second bookmark at the same position in one book
        // fails to insert.
        vy.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_bookmarks_bookId_blockId_charOffset` ON `bookmarks` (`bookId`, `blockId`, `charOffset`)");
        vy.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored hash instead of adding a row.
        vy.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10460bed07b5449bac3848a03554f4f1')");
    }

    @Override
    public final void dropAllTables(Database db) {
        // Indexes on bookmarks are dropped together with their table in SQLite, so no separate
        // DROP INDEX is needed.
        vy.execute(db, "DROP TABLE IF EXISTS `books`");
        vy.execute(db, "DROP TABLE IF EXISTS `bookmarks`");
    }

    @Override
    public final void onCreate(Database db) {
    }

    @Override
    public final void onOpen(Database db) {
        vy.execute(db, "PRAGMA foreign_keys = ON");
        HolderHost holder = database.holder();
        i82 tracker = holder.tracker;
        tracker.getClass();
        // Reads whether the connection refuses writes; the statement is closed on both paths, and
        // on failure the error is attached during close and rethrown.
        Statement queryOnly = db.prepare("PRAGMA query_only");
        boolean queryOnlyEnabled;
        try {
            queryOnly.step();
            queryOnlyEnabled = queryOnly.getLong(0) != 0;
        } catch (Throwable e) {
            try {
                throw e;
            } catch (Throwable th) {
                Closeables.closeFinally(queryOnly, e);
                throw th;
            }
        }
        Closeables.closeFinally(queryOnly, null);
        // A query-only connection skips all the setup below, including setting the sync state
        // flag.
        if (!queryOnlyEnabled) {
            vy.execute(db, "PRAGMA temp_store = MEMORY");
            vy.execute(db, "PRAGMA recursive_triggers = 1");
            // Dropped before being created, so each writable open starts with an empty log table.
            vy.execute(db, "DROP TABLE IF EXISTS room_table_modification_log");
            if (tracker.tempTableAllowed) {
                vy.execute(db, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // When temp tables are not allowed, the TEMP keyword is removed and the same log
                // table is created as an ordinary table.
                vy.execute(db, SqlText.replaceToken("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            SyncState syncState = tracker.syncState;
            ReentrantLock mutex = syncState.mutex;
            // The flag is written while holding the sync state's mutex, so other code that takes
            // this lock sees the change.
            mutex.lock();
            try {
                syncState.initialized = true;
            } finally {
                mutex.unlock();
            }
        }
        synchronized (holder.lock) {
        }
    }

    @Override
    public final void onPostMigrate(Database db) {
    }

    @Override
    public final void onPreMigrate(Database db) {
        EntryList identifiers = Builders.newList();
        // Names are collected first and the cursor is closed before any DROP runs, so the schema
        // is never changed while sqlite_master is still being read.
        Statement cursor = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.step()) {
                identifiers.add(cursor.getText(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } catch (Throwable th) {
                Closeables.closeFinally(cursor, e);
                throw th;
            }
        }
        Closeables.closeFinally(cursor, null);
        ListIterator identifierIt = Builders.build(identifiers).listIterator(0);
        while (identifierIt.hasNext()) {
            String triggerName = (String) identifierIt.next();
            // Only triggers with this prefix are dropped, for example "room_fts_content_sync_x";
            // every other trigger is kept.
            if (SqlText.startsWith(triggerName, "room_fts_content_sync_")) {
                vy.execute(db, "DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }

    @Override
    public final po1 validateSchema(Database db) {
        // Expected books columns in the same order as the CREATE statement: the third argument is
        // true exactly for NOT NULL columns, the fourth is 1 only for the primary key id, and the
        // fifth is "0" where the table declares DEFAULT 0; for example, coverName is nullable and
        // has no default.
        Map columnsBooks = new LinkedHashMap();
        columnsBooks.put("id", new p12("id", "TEXT", true, 1, null, 1));
        columnsBooks.put("title", new p12("title", "TEXT", true, 0, null, 1));
        columnsBooks.put("authors", new p12("authors", "TEXT", true, 0, null, 1));
        columnsBooks.put("fileName", new p12("fileName", "TEXT", true, 0, null, 1));
        columnsBooks.put("coverName", new p12("coverName", "TEXT", false, 0, null, 1));
        columnsBooks.put("importedAt", new p12("importedAt", "INTEGER", true, 0, null, 1));
        columnsBooks.put("lastOpenedAt", new p12("lastOpenedAt", "INTEGER", false, 0, null, 1));
        columnsBooks.put("totalCharacters", new p12("totalCharacters", "INTEGER", true, 0, null, 1));
        columnsBooks.put("deleting", new p12("deleting", "INTEGER", true, 0, null, 1));
        columnsBooks.put("shelfOrder", new p12("shelfOrder", "INTEGER", true, 0, "0", 1));
        columnsBooks.put("blockId", new p12("blockId", "TEXT", false, 0, null, 1));
        columnsBooks.put("charOffset", new p12("charOffset", "INTEGER", true, 0, null, 1));
        columnsBooks.put("globalOffset", new p12("globalOffset", "INTEGER", true, 0, null, 1));
        columnsBooks.put("cover", new p12("cover", "TEXT", true, 0, null, 1));
        columnsBooks.put("fraction", new p12("fraction", "REAL", true, 0, null, 1));
        columnsBooks.put("tocEntryIndex", new p12("tocEntryIndex", "INTEGER", false, 0, null, 1));
        columnsBooks.put("tocCharOffset", new p12("tocCharOffset", "INTEGER", true, 0, "0", 1));
        columnsBooks.put("annotationBlockId", new p12("annotationBlockId", "TEXT", false, 0, null, 1));
        columnsBooks.put("annotationCharOffset", new p12("annotationCharOffset", "INTEGER", true, 0, "0", 1));
        columnsBooks.put("annotationGlobalOffset", new p12("annotationGlobalOffset", "INTEGER", true, 0, "0", 1));
        LinkedHashSet foreignKeysBooks = new LinkedHashSet();
        LinkedHashSet indicesBooks = new LinkedHashSet();
        // books has no foreign keys or indexes, so both sets stay empty; this expected description
        // is compared with what readTableInfo reads from the database.
        s12 infoBooks = new s12("books", columnsBooks, foreignKeysBooks, indicesBooks);
        s12 existingBooks = Layout3.readTableInfo(db, "books");
        // The first mismatching table ends validation with a false result and a message showing
        // the expected and found descriptions, so bookmarks is not checked then.
        if (!infoBooks.equals(existingBooks)) {
            return new po1("books(com.dorvivex.listai.core.database.BookEntity).\n Expected:\n" + infoBooks + "\n Found:\n" + existingBooks, false);
        }
        Map columnsBookmarks = new LinkedHashMap();
        columnsBookmarks.put("id", new p12("id", "TEXT", true, 1, null, 1));
        columnsBookmarks.put("bookId", new p12("bookId", "TEXT", true, 0, null, 1));
        columnsBookmarks.put("blockId", new p12("blockId", "TEXT", true, 0, null, 1));
        columnsBookmarks.put("charOffset", new p12("charOffset", "INTEGER", true, 0, null, 1));
        columnsBookmarks.put("globalOffset", new p12("globalOffset", "INTEGER", true, 0, null, 1));
        columnsBookmarks.put("createdAt", new p12("createdAt", "INTEGER", true, 0, null, 1));
        columnsBookmarks.put("snippet", new p12("snippet", "TEXT", true, 0, null, 1));
        LinkedHashSet foreignKeysBookmarks = new LinkedHashSet();
        // Mirrors the bookmarks foreign key: it references books, CASCADE on delete, NO ACTION on
        // update, and maps bookId to id.
        foreignKeysBookmarks.add(new q12("books", "CASCADE", "NO ACTION", Builders.listOf("bookId"), Builders.listOf("id")));
        LinkedHashSet indicesBookmarks = new LinkedHashSet();
        // Non-unique single-column index followed by the unique three-column one, all ascending,
        // matching the two CREATE INDEX statements.
        indicesBookmarks.add(new r12("index_bookmarks_bookId", false, Builders.listOf("bookId"), Builders.listOf("ASC")));
        indicesBookmarks.add(new r12("index_bookmarks_bookId_blockId_charOffset", true, Builders.listOfArray(new String[]{"bookId", "blockId", "charOffset"}), Builders.listOfArray(new String[]{"ASC", "ASC", "ASC"})));
        s12 infoBookmarks = new s12("bookmarks", columnsBookmarks, foreignKeysBookmarks, indicesBookmarks);
        s12 existingBookmarks = Layout3.readTableInfo(db, "bookmarks");
        // A null message with true signals that both tables matched.
        return !infoBookmarks.equals(existingBookmarks)
            ? new po1(
                    "bookmarks(com.dorvivex.listai.core.database.BookmarkEntity).\n Expected:\n" + infoBookmarks + "\n Found:\n" + existingBookmarks,
                    false)
            : new po1(null, true);
    }
}
