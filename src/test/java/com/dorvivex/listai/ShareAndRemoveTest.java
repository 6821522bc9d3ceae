/*
 * Drives the view model through its share and remove actions on a book imported from a generated
 * FB2, then checks the outcome through Robolectric shadows, the content resolver, the repository's
 * coroutine calls and a direct read-only SQLite query. Each test first calls startWithBook, which
 * writes the FB2 to a temporary folder, launches MainActivity with a VIEW intent on it and waits
 * for the import to end, then importedBook, which picks that book out of the repository's first
 * book list by title. The actions run asynchronously, so every check polls with waitFor before
 * asserting. ShelfTest reuses fb2 to get a book with a cover.
 */
package com.dorvivex.listai;

import static com.dorvivex.listai.LibraryDatabaseTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.BookLocation;
import unnamed.BookRepository;
import unnamed.Item;
import unnamed.LibraryImportViewModel;
import unnamed.PreferenceKeys;
import unnamed.PreferenceSnapshot;
import unnamed.ReadPhaseState;
import unnamed.ViewModelAction;

/**
 * The shelf's book menu hands a book to the view model (ShelfTransitions' ViewModelAction 6 shares
 * it, 8 removes it): sharing starts a chooser over an ACTION_SEND whose stream is a content URI of
 * BookShareProvider; removing deletes the row, its bookmarks, the copied book and the cover.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ShareAndRemoveTest {
    /**
     * The slash and the colon in this title are what the shared file name must rewrite;
     * importedBook finds the book by this exact string, and fb2 writes it as the book title.
     */
    static final String TITLE = "Rivers/Lakes: A Map";

    /**
     * JUnit gives each test a fresh temporary directory and deletes it afterwards, so the FB2
     * files never clash between tests.
     */
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void shareStartsSendIntentWithProviderUriThatOpensToTheBook() throws Exception {
        LibraryImportViewModel viewModel = startWithBook();
        Item item = importedBook(viewModel);
        // The bytes are read from the repository's own copy, not from the temporary file, so the
        // later comparison proves the provider serves the stored book.
        byte[] stored = Files.readAllBytes(
                viewModel.repository.getFileStore().resolveBookFile(item.getFileName()).toPath());
        Application application = RuntimeEnvironment.getApplication();

        new ViewModelAction(viewModel, 6).invoke(item);
        // A one-element array lets the waitFor lambda hand the intent out, because a Java lambda
        // can only capture effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the assignment inside the
        // condition is the only place it is kept.
        waitFor(() -> (started[0] = shadowOf(application).getNextStartedActivity()) != null);

        Intent chooser = started[0];
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND in EXTRA_INTENT; the typed two-argument
        // getParcelableExtra is the API 33 form.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/x-fictionbook+xml", send.getType());
        // Without the read grant, the app receiving the intent could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", stream.getScheme());
        assertEquals("com.dorvivex.listai.books", stream.getAuthority());
        assertTrue(stream.getPath(), stream.getPath().startsWith("/shared_books/"));
        // Characters a file name cannot hold become underscores.
        assertTrue(stream.getPath(), stream.getPath().endsWith("/Rivers_Lakes_ A Map.fb2"));
        // The grant flag covers the URIs in an intent's ClipData, so the stream has to be there as
        // well as in EXTRA_STREAM.
        assertEquals(stream, send.getClipData().getItemAt(0).getUri());
        // Resolving through the application's content resolver goes to the provider registered for
        // that authority, so this reads what a receiving app would get.
        try (InputStream in = application.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(stored, in.readAllBytes());
        }
    }

    @Test
    public void removeDeletesRowBookmarksBookFileAndCover() throws Exception {
        LibraryImportViewModel viewModel = startWithBook();
        Item item = importedBook(viewModel);
        BookRepository repository = viewModel.repository;
        // This call is what gives the book its one bookmark row, as the next assertion checks; the
        // removal must then delete that row too.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.importBook(item.name, new BookLocation(4, 4L, "b0"), "the river bends", continuation));
        assertEquals(1, bookmarkCount(repository, item.name));
        File book = repository.getFileStore().resolveBookFile(item.getFileName());
        // The cover name is used as a path on its own, while the book file name has to be resolved
        // through the file store.
        File cover = new File(item.getCoverName());
        assertTrue(book.isFile());
        assertTrue(cover.isFile());

        new ViewModelAction(viewModel, 8).invoke(item);
        // Removal finishes asynchronously: the test waits for the file to go and the shelf list to
        // drop the book, and only then checks the row, the bookmarks and the cover.
        waitFor(() -> !book.exists());
        waitFor(() -> viewModel.getBooks().getValue().stream().noneMatch(shown -> shown.name.equals(item.name)));

        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.getDatabase().getBook(item.name, continuation)));
        assertEquals(0, bookmarkCount(repository, item.name));
        assertFalse(cover.exists());
    }

    @Test
    public void removingTheOpenBookClosesItAndForgetsItAsTheBookToReopen() throws Exception {
        LibraryImportViewModel viewModel = startWithBook();
        Item item = importedBook(viewModel);
        // The test depends on the book's name passed to onSearchChanged opening that book, which
        // the wait on activeSession confirms.
        viewModel.onSearchChanged(item.name);
        waitFor(() -> viewModel.activeSession.getValue() != null
                && ((ReadPhaseState) viewModel.activeSession.getValue()).session.item.name.equals(item.name));
        // While the book is open, its name is held under PreferenceKeys.STORED_VALUE; the removal
        // must clear it along with lastProgress.
        assertEquals(item.name, storedValue(viewModel));

        new ViewModelAction(viewModel, 8).invoke(item);
        waitFor(() -> viewModel.activeSession.getValue() == null);

        assertNull(viewModel.lastProgress);
        assertNull(storedValue(viewModel));
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                viewModel.repository.getDatabase().getBook(item.name, continuation)));
    }

    @Test
    public void sharingARemovedBookStartsNothingAndTheNextTaskStillRuns() throws Exception {
        LibraryImportViewModel viewModel = startWithBook();
        Item item = importedBook(viewModel);
        Application application = RuntimeEnvironment.getApplication();
        // Both actions are queued back to back without waiting, so the share meets a book that has
        // already been removed.
        new ViewModelAction(viewModel, 8).invoke(item);
        new ViewModelAction(viewModel, 6).invoke(item);
        boolean[] ran = new boolean[1];
        // This task is queued after the share; once it has run, the share has had its turn, and
        // whatever it did with the missing book has not stopped later tasks.
        viewModel.launch(continuation -> {
            ran[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> ran[0]);

        // Null means no chooser or other activity was started for the removed book.
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Object storedValue(LibraryImportViewModel viewModel) throws InterruptedException {
        // FlowKt.first takes the first snapshot the preferences flow emits; runBlocking turns the
        // suspend call into a plain call on the test thread.
        PreferenceSnapshot snapshot = (PreferenceSnapshot) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(viewModel.getSettings().getPreferences(), continuation));
        return snapshot.get(PreferenceKeys.STORED_VALUE);
    }

    private static int bookmarkCount(BookRepository repository, String bookId) {
        // Opens the app's library.db file itself, read-only, instead of going through the
        // repository, and closes it in the finally block after the cursor.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("library.db").getPath(), null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
        try (android.database.Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM bookmarks WHERE bookId = ?",
                new String[] {bookId})) {
            // COUNT(*) always yields exactly one row, so moveToFirst always succeeds, and a book
            // without bookmarks gives 0.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    private LibraryImportViewModel startWithBook() throws IOException {
        File book = temp.newFile("rivers.fb2");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(fb2().getBytes(StandardCharsets.UTF_8));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(book))).setup().get();
        LibraryImportViewModel viewModel =
                (LibraryImportViewModel) ((ListaiApplication) activity.getApplication()).lazyGraph.getValue();
        // The import job is null until the VIEW intent starts the import, so the wait needs a
        // non-null completed job and import mode switched off.
        waitFor(() -> {
            Job job = viewModel.getImportJob();
            return job != null && job.isCompleted() && !viewModel.getImportMode().getValue();
        });
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    private static Item importedBook(LibraryImportViewModel viewModel) throws InterruptedException {
        List<Item> books = (List<Item>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(viewModel.repository.getBookFlow(), continuation));
        // The shelf can also hold the sample imported on the app's first start, so the book is
        // picked by its exact title; assertNotNull fails the test if the import lost it.
        Item found = books.stream().filter(book -> book.getTitle().equals(TITLE)).findFirst().orElse(null);
        assertNotNull(found);
        return found;
    }

    static String fb2() {
        // A 3x5 bitmap of one opaque colour, saved as lossless PNG, gives a cover that reads back
        // as solid 0xFF228844; ShelfTest checks for that pixel on the card.
        Bitmap bitmap = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF228844);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The coverpage image points by its #cover.png href at the binary element below, and
        // Base64 NO_WRAP keeps the encoded PNG on one line inside that element.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<FictionBook xmlns=\"http://www.gribuser.ru/xml/fictionbook/2.0\" xmlns:l=\"http://www.w3.org/1999/xlink\">\n"
                + "<description><title-info><genre>prose</genre>"
                + "<author><first-name>Ilse</first-name><last-name>Marren</last-name></author>"
                + "<book-title>" + TITLE + "</book-title>"
                + "<coverpage><image l:href=\"#cover.png\"/></coverpage><lang>en</lang></title-info></description>\n"
                + "<body><section><title><p>Source</p></title><p>The river bends twice before the mill.</p></section></body>\n"
                + "<binary id=\"cover.png\" content-type=\"image/png\">"
                + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "</binary>\n</FictionBook>\n";
    }
}
