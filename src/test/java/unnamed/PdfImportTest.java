/*
 * Drives the whole PDF import under Robolectric, with PdfRenderer shadowed. It writes PDFs with
 * PDFBox and launches MainActivity with a VIEW intent for the file. It then waits for the view
 * model's import job, opens the book through the search path, and paginates it with ReaderPages.
 * importByViewIntent sets the shared viewModel field, which every later helper reads, so it must
 * run first in each test.
 */
package unnamed;

import static com.dorvivex.listai.LibraryDatabaseTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;

import com.dorvivex.listai.ListaiApplication;
import com.dorvivex.listai.MainActivity;
import com.dorvivex.listai.R;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

/**
 * PDFs sent to MainActivity as a VIEW intent: imported through the app's import path (the page
 * sizes and the first page as the cover read with PdfRenderer), opened as the shelf opens a book
 * and drawn by the reader's pages; a PDF that needs a password is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class, ShadowPdfRenderer.ShadowIoBridge.class})
public final class PdfImportTest {
    // The reader's viewport size, used both in the LayoutKey and to bound the drawn page boxes.
    private static final int WIDTH = 720;
    private static final int HEIGHT = 1280;
    // Width and height in points of each page: portrait, landscape and a small square.
    private static final int[][] PAGE_SIZES = {{300, 400}, {500, 250}, {200, 200}};

    // Replaced on every importByViewIntent call, since each launch builds a new activity.
    private LibraryImportViewModel viewModel;

    @Test
    public void viewIntentImportsPdfAsFixedPagesThatTheReaderDrawsWithTheFirstPageAsCover() throws Exception {
        importByViewIntent(writePdf("three-pages.pdf", null));
        // A null error state means the import ended without an error dialog.
        assertNull(viewModel.getStateHolder13().getValue());
        // The shelf title is the file name without ".pdf".
        waitFor(() -> viewModel.getBooks().getValue().stream().anyMatch(item -> item.getTitle().equals("three-pages")));
        // The item's name is passed as the book id; open waits until the active session's book id
        // equals it.
        ReadPhaseState opened = open(viewModel.getBooks().getValue().stream().filter(item -> item.getTitle().equals("three-pages")).findFirst().get().name);
        BookDocument book = opened.session.book;
        assertEquals("three-pages", opened.session.item.getTitle());
        List blocks = book.blocks;
        // One FixedPage per PDF page, holding its index and its size in points exactly as written.
        assertEquals(3, blocks.size());
        for (int i = 0; i < 3; i++) {
            FixedPage page = (FixedPage) blocks.get(i);
            assertEquals(i, page.pageIndex);
            assertEquals(PAGE_SIZES[i][0], page.widthPoints);
            assertEquals(PAGE_SIZES[i][1], page.heightPoints);
        }

        // The cover on the shelf is the first page, its longer side 512 pixels, with its text.
        String cover = opened.session.item.getCoverName();
        assertNotNull(cover);
        Bitmap coverBitmap = BitmapFactory.decodeFile(cover);
        // The first page is 300 by 400 points. Scaling its longer side, 400, to 512 gives a factor
        // of 1.28, so the width is 300 × 1.28 = 384.
        assertEquals(384, coverBitmap.getWidth());
        assertEquals(512, coverBitmap.getHeight());
        // More than 100 near-black pixels shows that the "Page 1" text was drawn into the cover.
        assertTrue(darkPixels(coverBitmap, new Rect(0, 0, 384, 512)) > 100);

        // The reader draws every page whole, in its proportions and with its text.
        ReadingProgress progress = opened.progress;
        LayoutKey key = new LayoutKey(WIDTH, HEIGHT, PageMode.SINGLE, 18.0F, 1.0F, "2.0", false, 2.0F, "en", WIDTH, HEIGHT, 24.0F);
        // The page request is built from the saved progress, so reading starts where the opened
        // session says.
        SegmentState segment = (SegmentState) new PageRequestFactory(progress.location, book, progress.cover, progress.tocEntryIndex,
                progress.tocCharOffset, progress.annotationLocation).compute();
        // The trailing callback ignores its value and returns Unit.
        ReaderPages pages = new ReaderPages(book, key, 0L, segment, new PageSettings(RuntimeEnvironment.getApplication().getResources()),
                book.metadata.title, value -> kotlin.Unit.INSTANCE);
        // Drawing starts only once pagination is complete and a page is shown.
        waitFor(() -> pages.manager.currentSlot != null && pages.manager.currentSlot.paginationComplete && pages.shownPage() != null);
        List<String> drawn = new ArrayList<>();
        for (int index = 0; index < pages.pages().size(); index++) {
            if (index > 0) {
                // Turns one page forward. number is copied into a local because the lambda needs
                // an effectively final value.
                pages.turn(1);
                int number = index + 1;
                waitFor(() -> pages.shownPage().number == number);
            }
            Bitmap bitmap = pages.shownPage().content.bitmap;
            assertEquals(WIDTH, bitmap.getWidth());
            for (TextRun run : pages.pages().get(index).runs) {
                // drawn.size() acts as a running block index across pages, so the runs must appear
                // in the same order as the blocks.
                FixedPage page = (FixedPage) blocks.get(drawn.size());
                assertEquals(page.id, run.blockId);
                // The drawn box keeps the page's proportions within 0.01: for example, the 500 by
                // 250 page must be drawn twice as wide as it is tall.
                assertEquals((float) page.widthPoints / page.heightPoints, run.width / run.height, 0.01F);
                Rect box = new Rect(Math.round(run.x), Math.round(run.y), Math.round(run.x + run.width), Math.round(run.y + run.height));
                // The box must lie inside the viewport, which also keeps the pixel reads in
                // darkPixels inside the bitmap.
                assertTrue(box.toString(), new Rect(0, 0, WIDTH, HEIGHT).contains(box));
                assertTrue(darkPixels(bitmap, box) > 100);
                drawn.add(run.blockId);
            }
        }
        // Every one of the three pages was drawn exactly once.
        assertEquals(3, drawn.size());
        pages.close();
    }

    @Test
    public void passwordProtectedAndDamagedPdfsEndInTheirMessages() throws Exception {
        // "secret" becomes the user password, so the file cannot be opened without it.
        importByViewIntent(writePdf("locked.pdf", "secret"));
        assertError("locked.pdf", R.string.library_error_encrypted);

        // The header says PDF, the rest is not one.
        File damaged = new File(RuntimeEnvironment.getApplication().getCacheDir(), "damaged.pdf");
        // Only a PDF header followed by text, with no objects.
        Files.write(damaged.toPath(), "%PDF-1.7\nno objects here\n".getBytes(StandardCharsets.US_ASCII));
        importByViewIntent(damaged);
        assertError("damaged.pdf", R.string.library_error_invalid);
    }

    // The shelf's error dialog names the file and gives its message.
    private void assertError(String name, int message) {
        // The error state holds an ErrorInfo whose title is the file name and whose message is the
        // resource's text.
        ErrorInfo error = (ErrorInfo) viewModel.getStateHolder13().getValue();
        assertEquals(name, error.title);
        assertEquals(viewModel.context.getString(message), error.message);
    }

    public static File writePdf(String name, String password) throws Exception {
        // The file goes in the app's cache directory and keeps the given name, which the tests use
        // to check titles and error dialogs.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (PDDocument document = new PDDocument()) {
            PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD);
            for (int i = 0; i < PAGE_SIZES.length; i++) {
                PDPage page = new PDPage(new PDRectangle(PAGE_SIZES[i][0], PAGE_SIZES[i][1]));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(font, 36);
                    // The text starts 20 points in, on a baseline at half the page height. At 36
                    // points it leaves enough dark pixels for the checks.
                    content.newLineAtOffset(20, PAGE_SIZES[i][1] / 2.0F);
                    content.showText("Page " + (i + 1));
                    content.endText();
                }
            }
            if (password != null) {
                // The owner password is "owner" and the permissions are the defaults. The policy
                // encrypts with a 128-bit key.
                StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", password, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                document.protect(policy);
            }
            // protect only sets the policy; the encryption is applied when save writes the file.
            document.save(file);
        }
        return file;
    }

    // Starts the app with the file as a VIEW intent and waits until its import is over.
    private void importByViewIntent(File file) {
        // The file is handed over as a file Uri, as another app's VIEW intent would.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The application's lazyGraph value is cast to LibraryImportViewModel, so the test reads
        // the same view model the activity uses.
        viewModel = (LibraryImportViewModel) ((ListaiApplication) activity.getApplication()).lazyGraph.getValue();
        // The job is null until the import starts, so waiting on isCompleted alone could fail with
        // a null.
        waitFor(() -> {
            Job job = viewModel.getImportJob();
            return job != null && job.isCompleted();
        });
    }

    // The shelf's tap on a card ends in the view model's search for the book's key.
    private ReadPhaseState open(String bookId) {
        viewModel.onSearchChanged(bookId);
        waitFor(() -> {
            ReadPhaseState state = (ReadPhaseState) viewModel.activeSession.getValue();
            // Waits for the session of this book specifically, so an earlier session cannot
            // satisfy the wait.
            return state != null && state.session.book.id.equals(bookId);
        });
        return (ReadPhaseState) viewModel.activeSession.getValue();
    }

    // Counts pixels that are mostly opaque (alpha above 200) with all three colour channels below
    // 100. Rect's right and bottom edges are exclusive, matching the loop bounds.
    private static int darkPixels(Bitmap bitmap, Rect box) {
        int count = 0;
        for (int y = box.top; y < box.bottom; y++) {
            for (int x = box.left; x < box.right; x++) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) > 200 && Color.red(pixel) < 100 && Color.green(pixel) < 100 && Color.blue(pixel) < 100) {
                    count++;
                }
            }
        }
        return count;
    }
}
