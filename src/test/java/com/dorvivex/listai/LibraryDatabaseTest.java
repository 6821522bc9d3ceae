/*
 * Checks the library database the app opens, library.db with Room's room_master_table. Starting
 * the app creates it at schema version 4 with both tables. Progress saved through the repository
 * reads back into the stored row. A duplicate book or bookmark is refused. A hand-built version-1
 * file is migrated without losing its row. Each test first calls graph(), which waits for the
 * start-up task, so the blocking coroutine calls that follow don't stall the main thread that task
 * needs. waitFor is the package's common way to let background database work and main-thread
 * updates finish.
 */
package com.dorvivex.listai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.BlobStore;
import unnamed.BookEntity;
import unnamed.BookLocation;
import unnamed.BookmarkQuery;
import unnamed.BookRepository;
import unnamed.Builders;
import unnamed.ImportRecord;
import unnamed.LibraryImportViewModel;
import unnamed.PageStatus;
import unnamed.ReadingProgress;
import unnamed.StatefulContinuation;

@RunWith(RobolectricTestRunner.class)
public final class LibraryDatabaseTest {
    @Test
    public void theStartedAppHasTheLibraryDatabaseWithBothTables() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start-up task creates the database file; reading it before that task ends could find
        // no file.
        graph();

        File file = activity.getDatabasePath("library.db");
        assertTrue(file.isFile());
        // Opened read-only, so the check can't change the version or the schema it inspects.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            assertEquals(4, db.getVersion());
            assertTrue(tableExists(db, "books"));
            assertTrue(tableExists(db, "bookmarks"));
        } finally {
            db.close();
        }
    }

    @Test
    public void progressSavedThroughTheRepositoryIsReadBackFromTheDatabase() throws Exception {
        BookRepository repository = graph().repository;
        BlobStore store = repository.getDatabase();
        // The progress of a book never read: status "FRONT", zero offsets and no block ids.
        ImportRecord front = new ImportRecord(null, 0, 0L, "FRONT", 0.0F, null, 0, null, 0, 0L);
        BookEntity book = new BookEntity("book-1", "Title", "Author", "book-1.fb2", null, 1000L, null, 500L, front, false, -1L);
        // The import's own insert (CoverDownload): the row id, or -1 when the row was ignored.
        Object rowId = Builders.N(new StatefulContinuation(14, store, book), store.db, false, true);
        assertTrue(((Number) rowId).longValue() > 0L);

        ReadingProgress progress = new ReadingProgress(new BookLocation(12, 340L, "p-3"), PageStatus.OPEN, 0.25F, 2, 7,
                new BookLocation(5, 60L, "note-1"));
        // From Java a suspend function takes the coroutine continuation as its last argument,
        // which runBlocking supplies.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.updateMetadata("book-1", progress, continuation));

        BookEntity saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.getBook("book-1", continuation));
        // The ReadingProgress is flattened into the record: location (12, 340, "p-3") becomes
        // "p-3", 12, 340L; the status becomes its name "OPEN"; then 0.25, 2 and 7; then the second
        // location (5, 60, "note-1") becomes "note-1", 5, 60L.
        assertEquals(new ImportRecord("p-3", 12, 340L, "OPEN", 0.25F, 2, 7, "note-1", 5, 60L), saved.progress);
        // The title from the insert is still there, so saving progress changed only the progress
        // columns.
        assertEquals("Title", saved.title);
    }

    @Test
    public void aBookIsStoredOnceAndKeepsOneBookmarkPerPlace() throws Exception {
        BookRepository repository = graph().repository;
        BlobStore store = repository.getDatabase();
        ImportRecord front = new ImportRecord(null, 0, 0L, "FRONT", 0.0F, null, 0, null, 0, 0L);
        BookEntity book = new BookEntity("book-2", "Title", "Author", "book-2.fb2", null, 1000L, null, 500L, front, false, -1L);
        assertTrue(((Number) Builders.N(new StatefulContinuation(14, store, book), store.db, false, true)).longValue() > 0L);
        // The import counts an ignored second insert of the same id as a failure.
        assertEquals(-1L, ((Number) Builders.N(new StatefulContinuation(14, store, book), store.db, false, true)).longValue());

        BookLocation place = new BookLocation(4, 44L, "p-1");
        // The place is charOffset 4, globalOffset 44, block "p-1". Calling twice with it should
        // leave one bookmark, which matches the unique index on (bookId, blockId, charOffset) in
        // the version-1 schema below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.importBook("book-2", place, "First words", continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.importBook("book-2", place, "Again", continuation));
        // A bookmark for a book id with no row adds nothing, and the call doesn't throw out of
        // runBlocking.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.importBook("no-such-book", place, "Lost", continuation));
        assertEquals(1, bookmarks(store, "book-2").size());
        assertEquals(0, bookmarks(store, "no-such-book").size());
    }

    @Test
    public void aVersionOneLibraryIsMigratedToVersionFourKeepingItsRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("library.db");
        // The databases directory may not exist yet, since no database has been opened in this
        // test's app.
        file.getParentFile().mkdirs();
        // The version-1 schema: today's tables without the columns the three migrations add.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `books` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `authors` TEXT NOT NULL, `fileName` TEXT NOT NULL, "
                + "`coverName` TEXT, `importedAt` INTEGER NOT NULL, `lastOpenedAt` INTEGER, `totalCharacters` INTEGER NOT NULL, "
                + "`deleting` INTEGER NOT NULL, `blockId` TEXT, `charOffset` INTEGER NOT NULL, `globalOffset` INTEGER NOT NULL, "
                + "`cover` TEXT NOT NULL, `fraction` REAL NOT NULL, `tocEntryIndex` INTEGER, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `bookmarks` (`id` TEXT NOT NULL, `bookId` TEXT NOT NULL, `blockId` TEXT NOT NULL, "
                + "`charOffset` INTEGER NOT NULL, `globalOffset` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `snippet` TEXT NOT NULL, "
                + "PRIMARY KEY(`id`), FOREIGN KEY(`bookId`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        old.execSQL("CREATE INDEX `index_bookmarks_bookId` ON `bookmarks` (`bookId`)");
        old.execSQL("CREATE UNIQUE INDEX `index_bookmarks_bookId_blockId_charOffset` ON `bookmarks` (`bookId`, `blockId`, `charOffset`)");
        // Room's master table with one row, so the file looks like one the app's database library
        // wrote.
        old.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        old.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(42, 'version-1')");
        // Values in column order: block "b-9", charOffset 4, globalOffset 90, cover "OPEN",
        // fraction 0.5 and tocEntryIndex 1 are the progress fields the migrated row must keep.
        old.execSQL("INSERT INTO books (id, title, authors, fileName, coverName, importedAt, lastOpenedAt, totalCharacters, deleting, "
                + "blockId, charOffset, globalOffset, cover, fraction, tocEntryIndex) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                new Object[] {"old-book", "Old Title", "Old Author", "old-book.epub", null, 10L, 20L, 300L, 0, "b-9", 4, 90L, "OPEN", 0.5, 1});
        // The stored user version tells the opening code to run the migrations from 1 up to 4.
        old.setVersion(1);
        old.close();

        // Opening the database through the graph is what runs the migrations on this file.
        BlobStore store = graph().repository.getDatabase();
        BookEntity migrated = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.getBook("old-book", continuation));

        assertNotNull(migrated);
        assertEquals("Old Title", migrated.title);
        // shelfOrder is one of the columns the migrations add; the old row gets 0 for it.
        assertEquals(0L, migrated.shelfOrder);
        // The first six fields come from the version-1 columns listed above; the trailing 0, null,
        // 0 and 0L are what the added columns hold for the old row.
        assertEquals(new ImportRecord("b-9", 4, 90L, "OPEN", 0.5F, 1, 0, null, 0, 0L), migrated.progress);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            assertEquals(4, db.getVersion());
        } finally {
            db.close();
        }
    }

    /**
     * The graph once its start-up task (opening the library, the sample book) is done: that task
     * runs on the main thread, which the blocking calls of these tests would otherwise hold up.
     */
    private static LibraryImportViewModel graph() {
        ListaiApplication application = (ListaiApplication) RuntimeEnvironment.getApplication();
        LibraryImportViewModel viewModel = (LibraryImportViewModel) application.lazyGraph.getValue();
        // Import mode reads true while the start-up task runs, so false means the library and
        // sample are ready.
        waitFor(() -> !viewModel.getImportMode().getValue());
        return viewModel;
    }

    private static List<?> bookmarks(BlobStore store, String bookId) {
        // The result is used as a list of the book's bookmark rows; an unknown id gives an empty
        // list.
        return (List<?>) Builders.N(new BookmarkQuery(bookId, 2), store.db, true, false);
    }

    private static boolean tableExists(SQLiteDatabase db, String name) {
        // try-with-resources closes the cursor; moveToFirst is true only if a table of that name
        // exists.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {name})) {
            return cursor.moveToFirst();
        }
    }

    /** Runs the main looper until the condition holds; the database work runs on background threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Every caller shares one 20-second limit, so a condition that never holds fails the test
        // instead of hanging it.
        long deadline = System.currentTimeMillis() + 20_000L;
        while (!condition.getAsBoolean()) {
            assertFalse("timed out", System.currentTimeMillis() > deadline);
            // Runs the main-thread tasks posted so far, such as state updates from background
            // database work.
            ShadowLooper.idleMainLooper();
            try {
                // The short sleep gives background threads time to finish before the condition is
                // checked again.
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs the tasks posted by the work that made the condition true, before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }
}
