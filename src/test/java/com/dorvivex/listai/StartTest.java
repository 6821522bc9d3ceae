/*
 * Launches MainActivity under Robolectric and checks start-up: window layout and system bars, the
 * keep-screen-on flag tied to focus and pause, which intents start an import, and that pausing
 * stores the open book's progress. The application's lazyGraph yields the LibraryImportViewModel
 * used for every check. Imports are followed through getImportJob and getRecentQuery, and stored
 * books are read back by calling BlobStore.getBook inside runBlocking. fb2 writes small
 * one-section books without a cover into the temporary folder.
 */
package com.dorvivex.listai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import unnamed.BlobStore;
import unnamed.BookEntity;
import unnamed.BookLocation;
import unnamed.ImportProgress;
import unnamed.ImportRecord;
import unnamed.LibraryImportViewModel;
import unnamed.PageStatus;
import unnamed.PairLambda;
import unnamed.ReadPhaseState;
import unnamed.ReadingProgress;

@RunWith(RobolectricTestRunner.class)
public final class StartTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void startGoesEdgeToEdgeHidesTheSystemBarsAndBuildsTheGraph() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Window window = activity.getWindow();
        // With decorFitsSystemWindows false, the content is laid out under the system bars instead
        // of between them.
        assertFalse(window.decorFitsSystemWindows());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, window.getAttributes().layoutInDisplayCutoutMode);
        WindowInsetsController controller = window.getInsetsController();
        // The system-bar bits are cleared in the requested visible types, so the bars are asked to
        // stay hidden until the user swipes them in.
        assertEquals(0, controller.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, controller.getSystemBarsBehavior());

        ListaiApplication application = (ListaiApplication) activity.getApplication();
        LibraryImportViewModel viewModel = (LibraryImportViewModel) application.lazyGraph.getValue();
        // assertSame proves the graph holds the Application object itself, not the activity, as
        // its context.
        assertSame(application, viewModel.context);
    }

    @Test
    public void theScreenStaysOnOnlyWhileTheResumedActivityHasFocus() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Window window = controller.get().getWindow();

        // The flag is set only after the resumed activity gains focus; pausing then clears it
        // without any focus loss.
        controller.windowFocusChanged(true);
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        controller.pause();
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void startWithAViewIntentImportsTheBook() throws IOException {
        Uri book = Uri.fromFile(fb2("view.fb2", "Viewed Book"));

        LibraryImportViewModel viewModel = graph(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, book)).setup());
        waitForImport(viewModel);

        // One imported file gives ImportProgress(1, 0), and the two-stream send below gives (2,
        // 0), so the first value follows the number of streams imported.
        assertNull(viewModel.getRecentResults().getValue());
        assertEquals(new ImportProgress(1, 0), viewModel.getRecentQuery().getValue());
    }

    @Test
    public void sendIntentsImportTheirStreamsAndOtherIntentsImportNothing() throws IOException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        LibraryImportViewModel viewModel = graph(controller);
        // The start without a VIEW intent still waits for import mode to end, yet the import job
        // stays null; only intents carrying streams set it.
        LibraryDatabaseTest.waitFor(() -> !viewModel.getImportMode().getValue());
        assertNull(viewModel.getImportJob());

        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fb2("sent.fb2", "Sent Book")));
        // newIntent hands the intent to the running activity, as a later launch of it would,
        // instead of creating a new one.
        controller.newIntent(send);
        waitForImport(viewModel);
        assertEquals(new ImportProgress(1, 0), viewModel.getRecentQuery().getValue());

        ArrayList<Uri> streams = new ArrayList<>(List.of(Uri.fromFile(fb2("first.fb2", "First Book")), Uri.fromFile(fb2("second.fb2", "Second Book"))));
        controller.newIntent(new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams));
        waitForImport(viewModel);
        assertEquals(new ImportProgress(2, 0), viewModel.getRecentQuery().getValue());

        // ACTION_MAIN with data and ACTION_SEND without a stream must both be ignored, so the
        // import job is still the same object afterwards.
        Job last = viewModel.getImportJob();
        controller.newIntent(new Intent(Intent.ACTION_MAIN, Uri.fromFile(fb2("main.fb2", "Main Book"))));
        controller.newIntent(new Intent(Intent.ACTION_SEND));
        assertSame(last, viewModel.getImportJob());
    }

    @Test
    public void pausingSavesTheProgressOfTheOpenBook() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        LibraryImportViewModel viewModel = graph(controller);
        // On the first start the bundled sample is imported and opened.
        LibraryDatabaseTest.waitFor(() -> !viewModel.getImportMode().getValue());
        ReadPhaseState open = (ReadPhaseState) viewModel.activeSession.getValue();
        assertNotNull(open);
        ReadingProgress progress = new ReadingProgress(new BookLocation(3, 120L, "b-2"), PageStatus.OPEN, 0.4F, 1, 0, null);
        // What the reader reports as its pages turn.
        new PairLambda(18, viewModel, open).invoke(progress);

        // Pausing alone must trigger the save; the wait polls the stored row until its block id
        // becomes "b-2".
        controller.pause();

        String bookId = open.session.book.id;
        BlobStore store = viewModel.repository.getDatabase();
        LibraryDatabaseTest.waitFor(() -> "b-2".equals(book(store, bookId).progress.blockId));
        // The stored record repeats the reported progress: block id "b-2" first, then 3 and 120L,
        // the status by its name "OPEN", 0.4F, 1, 0 and null, followed by two zeros that the
        // report did not set.
        assertEquals(new ImportRecord("b-2", 3, 120L, "OPEN", 0.4F, 1, 0, null, 0, 0L), book(store, bookId).progress);
    }

    private static BookEntity book(BlobStore store, String bookId) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.getBook(bookId, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static LibraryImportViewModel graph(ActivityController<MainActivity> controller) {
        return (LibraryImportViewModel) ((ListaiApplication) controller.get().getApplication()).lazyGraph.getValue();
    }

    private static void waitForImport(LibraryImportViewModel viewModel) {
        // Unlike the wait in ShareAndRemoveTest, this one checks only that the job has completed,
        // not that import mode has ended.
        LibraryDatabaseTest.waitFor(() -> {
            Job job = viewModel.getImportJob();
            return job != null && job.isCompleted();
        });
    }

    private File fb2(String name, String title) throws IOException {
        File file = temp.newFile(name);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<FictionBook xmlns=\"http://www.gribuser.ru/xml/fictionbook/2.0\">"
                + "<description><title-info><author><first-name>Ann</first-name><last-name>Reader</last-name></author><book-title>" + title
                + "</book-title><lang>en</lang></title-info></description><body><section><p>Once there was a shelf.</p></section></body></FictionBook>";
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
