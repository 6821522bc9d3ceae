/*
 * Drives the whole app under Robolectric with native graphics. openSample starts MainActivity,
 * waits for the first-start import, and opens the first shelf book through the view model.
 * paginate then builds ReaderPages for that opened state at a fixed layout and blocks until
 * pagination is complete and a page has been rendered. The fields controller and viewModel are set
 * by openSample and must be in place before open, storedBook or the dark-theme step run. The tests
 * then inspect page layouts, rendered pixels and stored progress.
 */
package unnamed;

import static com.dorvivex.listai.LibraryDatabaseTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.dorvivex.listai.ListaiApplication;
import com.dorvivex.listai.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The bundled sample is opened from the shelf as the app opens a book (the view model's open path),
 * then paginated and rendered by the reader's pages (PageStateManager, its PagingBuffer and the
 * page loader), and the place read is saved on pause and restored when the book is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ReaderPagesTest {
    /**
     * The same size serves as the layout key's page size and as the expected width of the rendered
     * page bitmap.
     */
    private static final int WIDTH = 720;
    private static final int HEIGHT = 1280;

    /**
     * This field is needed later to pause the activity and to draw its window.
     */
    private ActivityController<MainActivity> controller;
    private LibraryImportViewModel viewModel;

    @Test
    public void openedBookIsPaginatedIntoPagesCoveringItsTextInOrderWithTheFootnotePlaced() throws Exception {
        ReadPhaseState opened = openSample();
        BookDocument book = opened.session.book;
        // The callback returns Unit without doing anything, because this test does not follow page
        // changes.
        ReaderPages pages = paginate(opened, 18.0F, value -> kotlin.Unit.INSTANCE);
        List<PageLayout> laidOut = pages.pages();
        // At least two pages ensure that the continuity check below crosses a page boundary.
        assertTrue(laidOut.size() > 1);

        // The runs of the pages, one after another, cover every text block from start to end.
        List<BlockNode> blocks = Clamps.flattenParagraphs(book);
        // The pair (block, offset) is where the next run must begin. Each run moves offset to its
        // end, and reaching the block's text length moves on to the next block at 0. For example,
        // a 500-character block split into runs 0–320 and 320–500 ends with block + 1 and offset
        // 0.
        int block = 0;
        int offset = 0;
        BookLocation previousEnd = null;
        for (PageLayout page : laidOut) {
            // Each page must start exactly where the previous page ended, so no text falls between
            // pages.
            if (previousEnd != null) {
                assertEquals(previousEnd, page.start);
            }
            previousEnd = page.end;
            for (TextRun run : page.runs) {
                assertEquals(blocks.get(block).id(), run.blockId);
                assertEquals(offset, run.startIndex);
                offset = run.endIndex;
                if (offset == Equality.blockText(blocks.get(block)).length()) {
                    block++;
                    offset = 0;
                }
            }
        }
        // If every block was consumed in full, the cursor sits one past the last block. A run
        // stopping short would leave block smaller.
        assertEquals(blocks.size(), block);

        // The footnote sits on the page of its reference, under the text and inside the page.
        IndexedBookNote note = (IndexedBookNote) book.index.notes.get(0);
        int notePages = 0;
        for (PageLayout page : laidOut) {
            for (Object item : page.footnotes) {
                PageFootnoteLayout footnote = (PageFootnoteLayout) item;
                notePages++;
                assertEquals(note.note.id, footnote.noteId);
                TextRun referenceRun = null;
                for (TextRun run : page.runs) {
                    // The reference lies in a run when its character offset falls in the half-open
                    // range [startIndex, endIndex).
                    if (run.blockId.equals(footnote.source.blockId) && run.startIndex <= footnote.source.charOffset
                            && footnote.source.charOffset < run.endIndex) {
                        referenceRun = run;
                    }
                    // Every run on the page, not only the reference run, must end above the
                    // footnote's top.
                    assertTrue(footnote.y >= run.y + run.height);
                }
                assertNotNull(referenceRun);
                assertTrue(footnote.y + footnote.height <= HEIGHT);
            }
        }
        assertEquals(1, notePages);

        // A smaller text fits more on a page, a larger one less.
        assertTrue(paginate(opened, 14.0F, value -> kotlin.Unit.INSTANCE).pages().size() < laidOut.size());
        assertTrue(paginate(opened, 24.0F, value -> kotlin.Unit.INSTANCE).pages().size() > laidOut.size());
    }

    @Test
    public void shownPageIsRenderedWithItsTextAndFootnoteAndDrawnIntoThePageArea() throws Exception {
        ReaderPages pages = paginate(openSample(), 18.0F, value -> kotlin.Unit.INSTANCE);
        Label shown = pages.shownPage();
        PageLayout first = pages.pages().get(0);
        assertEquals(first.number, shown.number);
        // The rendered bitmap is the full page, so its width must equal the layout width.
        Bitmap bitmap = shown.content.bitmap;
        assertEquals(WIDTH, bitmap.getWidth());
        for (TextRun run : first.runs) {
            // More than 50 dark pixels inside a run's box shows text was drawn there. darkPixels
            // trims the box to the bitmap first.
            assertTrue(darkPixels(bitmap, new Rect((int) run.x, (int) run.y, (int) (run.x + run.width), (int) (run.y + run.height))) > 50);
        }
        for (Object item : first.footnotes) {
            PageFootnoteLayout footnote = (PageFootnoteLayout) item;
            assertTrue(darkPixels(bitmap, new Rect((int) footnote.x, (int) footnote.y, (int) (footnote.x + footnote.width),
                    (int) (footnote.y + footnote.height))) > 50);
        }

        // The page area draws the rendered page over its whole size.
        Bitmap area = Bitmap.createBitmap(WIDTH / 2, HEIGHT / 2, Bitmap.Config.ARGB_8888);
        // The width's float bits go into the high 32 bits and the height's into the low 32 bits.
        // The mask stops the height's int from sign-extending over the width.
        long size = (long) Float.floatToRawIntBits(WIDTH / 2.0F) << 32 | Float.floatToRawIntBits(HEIGHT / 2.0F) & 0xffffffffL;
        // The page area is half the layout size in each direction, so each run's box is halved
        // too. The threshold drops to 20 because only a quarter of the pixels remain.
        ReaderContent.drawShownPage(new CanvasScope(new Canvas(area), size, 2.0F), pages, 1.0F, false);
        TextRun run = first.runs.get(first.runs.size() - 1);
        assertTrue(darkPixels(area, new Rect((int) run.x / 2, (int) run.y / 2, (int) (run.x + run.width) / 2, (int) (run.y + run.height) / 2)) > 20);

        // With the dark theme chosen in the reader panel, the open book's page is drawn on dark paper.
        new ViewModelAction(viewModel, 3).invoke(new ReaderSettings(18.0F, ReaderTheme.DARK));
        android.view.View window = controller.get().getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // The theme change reaches the window asynchronously, so each retry redraws the whole
        // decor view before sampling.
        waitFor(() -> {
            window.draw(new Canvas(screen));
            // Within a few levels of PageDrawer's dark paper (the shelf behind is a neutral grey).
            int pixel = screen.getPixel(2, screen.getHeight() / 2);
            int paper = ColorFactory.toArgb(PageDrawer.shadowColor);
            return Math.abs(Color.red(pixel) - Color.red(paper)) < 8 && Math.abs(Color.blue(pixel) - Color.blue(paper)) < 8;
        });
    }

    @Test
    public void placeTurnedToIsSavedOnPauseAndRestoredWhenTheBookIsOpenedAgain() throws Exception {
        ReadPhaseState opened = openSample();
        String bookId = opened.session.book.id;
        // The reader reports its progress to the view model as the shelf host wires it.
        ReaderPages pages = paginate(opened, 18.0F, new PairLambda(18, viewModel, opened));
        // Turning one page forward makes the reader report the second page's start through the
        // PairLambda callback to the view model.
        pages.turn(1);
        BookLocation second = pages.pages().get(1).start;
        ReadingProgress reported = viewModel.lastProgress;
        assertEquals(second, reported.location);
        assertEquals(PageStatus.OPEN, reported.cover);
        assertTrue(reported.fraction > 0.0F && reported.fraction < 1.0F);

        // Pausing triggers the save. The database is polled until the stored block id matches,
        // because the write happens asynchronously.
        controller.pause();
        waitFor(() -> second.blockId.equals(storedProgress(bookId).blockId));
        BookEntity stored = storedBook(bookId);
        assertEquals(second.charOffset, stored.progress.charOffset);
        // The cover state is stored as the enum's name, so it is compared as the string "OPEN".
        assertEquals("OPEN", stored.progress.cover);

        // Leaving the book and opening it again starts from the saved place, on the page turned to.
        viewModel.reset();
        waitFor(() -> viewModel.activeSession.getValue() == null);
        ReadPhaseState reopened = open(bookId);
        assertEquals(second, reopened.progress.location);
        assertEquals(PageStatus.OPEN, reopened.progress.cover);
        ReaderPages restored = paginate(reopened, 18.0F, value -> kotlin.Unit.INSTANCE);
        // shownIndex is 0-based while page numbers start at 1, so the second page is index 1 and
        // number 2.
        assertEquals(1, restored.shownIndex());
        assertEquals(2, restored.shownPage().number);
    }

    /** Starts the app, which imports its sample on the first start, and opens the sample from the shelf. */
    @SuppressWarnings("unchecked")
    private ReadPhaseState openSample() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The application's lazy graph value is cast to the view model, which is the object the
        // shelf drives.
        viewModel = (LibraryImportViewModel) ((ListaiApplication) controller.get().getApplication()).lazyGraph.getValue();
        // The import mode turning false marks the end of the first-start import, after which the
        // shelf holds the sample.
        waitFor(() -> !viewModel.getImportMode().getValue());
        // runBlocking takes the first emission of the book flow, that is the shelf as it stands.
        // The first item's name serves as the book id.
        List<Item> books = (List<Item>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(viewModel.repository.getBookFlow(), continuation));
        return open(books.get(0).name);
    }

    // The shelf's tap on a card ends in the view model's search for the book's key; on the first
    // start the app has opened the sample already, so the opening waited for is a new one.
    private ReadPhaseState open(String bookId) {
        Object before = viewModel.activeSession.getValue();
        viewModel.onSearchChanged(bookId);
        // The opened session must be non-null and a different object from the one captured before,
        // so an already-open sample does not end the wait.
        waitFor(() -> viewModel.activeSession.getValue() != null && viewModel.activeSession.getValue() != before);
        return (ReadPhaseState) viewModel.activeSession.getValue();
    }

    /** The reader's pages of the opened book at its progress, once paginated and the page shown rendered. */
    private static ReaderPages paginate(ReadPhaseState opened, float fontSize, Mapper onPageChange) {
        BookDocument book = opened.session.book;
        ReadingProgress progress = opened.progress;
        LayoutKey key = new LayoutKey(WIDTH, HEIGHT, PageMode.SINGLE, fontSize, 1.0F, "2.0", false, 2.0F, "en", WIDTH, HEIGHT, 24.0F);
        // The segment to paginate first is computed from the saved location, cover state,
        // table-of-contents position and annotation location.
        SegmentState segment = (SegmentState) new PageRequestFactory(progress.location, book, progress.cover, progress.tocEntryIndex,
                progress.tocCharOffset, progress.annotationLocation).compute();
        ReaderPages pages = new ReaderPages(book, key, 0L, segment, new PageSettings(RuntimeEnvironment.getApplication().getResources()),
                book.metadata.title, onPageChange);
        // All three conditions must hold: a current slot exists, its pagination has finished, and
        // the shown page has been rendered.
        waitFor(() -> pages.manager.currentSlot != null && pages.manager.currentSlot.paginationComplete && pages.shownPage() != null);
        return pages;
    }

    private BookEntity storedBook(String bookId) {
        try {
            // The suspending database read runs to completion under runBlocking. An interruption
            // becomes an AssertionError, so lambdas passed to waitFor need not declare checked
            // exceptions.
            return (BookEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> viewModel.repository.getDatabase().getBook(bookId, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private ImportRecord storedProgress(String bookId) {
        return storedBook(bookId).progress;
    }

    private static int darkPixels(Bitmap bitmap, Rect box) {
        int count = 0;
        // The box is trimmed to the bitmap, so a box partly outside the bitmap counts only its
        // inside pixels.
        box.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int y = box.top; y < box.bottom; y++) {
            for (int x = box.left; x < box.right; x++) {
                int pixel = bitmap.getPixel(x, y);
                // A pixel counts as dark when it is nearly opaque and each of red, green and blue
                // is under 100.
                if (Color.alpha(pixel) > 200 && Color.red(pixel) < 100 && Color.green(pixel) < 100 && Color.blue(pixel) < 100) {
                    count++;
                }
            }
        }
        return count;
    }
}
