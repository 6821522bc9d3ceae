/*
 * Builds an EPUB whose entries include a small PNG cover and writes it to a temporary file. It
 * then launches MainActivity with a VIEW intent for that file and pumps the main looper until the
 * view model's import job has completed and import mode is off. Finally it reads the repository's
 * book list once and checks the stored row's authors, its copied book file and its cover bytes.
 */
package com.dorvivex.listai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.EpubImportTest;
import unnamed.Item;
import unnamed.LibraryImportViewModel;

/** An EPUB sent to the app with a VIEW intent is imported from the start of MainActivity into a book row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ImportEpubTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Test
    @SuppressWarnings("unchecked")
    public void viewIntentImportsEpubWithTitleAuthorsAndCover() throws Exception {
        // A 3×5 bitmap filled with one opaque colour gives a tiny, repeatable PNG, and its bytes
        // are kept in cover so the stored cover can be compared exactly.
        Bitmap bitmap = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF884422);
        ByteArrayOutputStream cover = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, cover);
        Map<String, byte[]> entries = EpubImportTest.epub2();
        // The PNG is added to the entry map before the archive is written, so the importer finds
        // an image at this path.
        entries.put("OEBPS/images/cover.png", cover.toByteArray());
        File book = temp.newFile("river-town.epub");
        EpubImportTest.writeEpub(book, entries);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(book)))
                .setup().get();
        // The application's lazy graph value is cast to the import view model, and setup() has
        // already delivered the VIEW intent.
        LibraryImportViewModel viewModel = (LibraryImportViewModel) ((ListaiApplication) activity.getApplication()).lazyGraph.getValue();
        // This sets a twenty-second deadline for the polling loop below.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Robolectric's main looper runs queued work only when told to, so each pass idles it
            // to let posted import steps and state updates run.
            ShadowLooper.idleMainLooper();
            Job job = viewModel.getImportJob();
            // A null job means the import has not begun yet, so finishing needs a completed job
            // and import mode back to false.
            if (job != null && job.isCompleted() && !viewModel.getImportMode().getValue()) {
                break;
            }
            // Once the deadline passes, the test fails instead of looping forever.
            assertTrue("The import did not finish in time", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }

        // A successful import leaves no pending error result.
        assertNull(viewModel.getRecentResults().getValue());
        List<Item> rows = new ArrayList<>();
        // runBlocking with FlowKt.first takes the repository's current book list once from Java.
        // Only rows with this title are kept, since other books may be stored too.
        for (Item item : (List<Item>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(viewModel.repository.getBookFlow(), continuation))) {
            if (item.getTitle().equals("The River Town")) {
                rows.add(item);
            }
        }
        // Exactly one matching row means the file was stored once, not duplicated.
        assertEquals(1, rows.size());
        Item item = rows.get(0);
        assertEquals("Anna Berg, Ole Lind", item.getAuthors());
        assertTrue(viewModel.repository.getFileStore().resolveBookFile(item.getFileName()).isFile());
        assertNotNull(item.getCoverName());
        // The cover name is used as a file path, and that file must hold the very PNG bytes put
        // into the EPUB.
        assertArrayEquals(cover.toByteArray(), Files.readAllBytes(new File(item.getCoverName()).toPath()));
    }
}
