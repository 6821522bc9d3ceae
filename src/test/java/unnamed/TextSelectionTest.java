package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.dorvivex.listai.ListaiApplication;
import com.dorvivex.listai.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Text selected on a page of the opened sample shows the reader's floating menu (the selection
 * toolbar over the app's view): Copy puts the selected text on the clipboard, and the text
 * classifier's actions for the selection are offered beside it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class TextSelectionTest {
    private View view;
    private ReaderPages pages;
    private BookDocument book;
    private PageLayout page;
    private int classifications;

    @Test
    public void paragraphSelectedOnThePageWidenedToThePageCopiesExactlyThePageTextToTheClipboard() throws Exception {
        openShownPage();
        TextRun second = page.runs.get(1);
        StringBuilder pageText = new StringBuilder();
        for (TextRun run : page.runs) {
            if (pageText.length() > 0) {
                pageText.append('\n');
            }
            pageText.append(blockText(run.blockId), run.startIndex, run.endIndex);
        }

        // The reader's selection at a point of the second paragraph (what its long press runs) selects
        // that paragraph and shows the menu over the app's view.
        pages.view = view;
        PageTextSelection selection = pages.selectAt(second.x + second.width / 2, second.y + second.height / 2);
        waitFor(() -> selection.toolbar.actionMode != null);
        long range = selection.owner.value.selection;
        assertEquals(blockText(second.blockId).substring(second.startIndex, second.endIndex),
                pageText.substring(TextRange.start(range), TextRange.end(range)));

        // Select all widens it to the page and shows the menu again; Copy copies the page's text.
        pick(selection, "Select all");
        waitFor(() -> selection.toolbar.actionMode != null);
        assertEquals(List.of("Copy"), titles(selection.toolbar.actionMode.getMenu()));
        pick(selection, "Copy");
        waitFor(() -> selection.toolbar.actionMode == null);

        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(pageText.toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Layout3.range(pageText.length(), pageText.length()), selection.owner.value.selection);
        pages.close();
    }

    @Test
    public void menuForASelectionOffersCopyAndTheClassifiersActionWhichSendsItsIntent() throws Exception {
        openShownPage();
        Application app = RuntimeEnvironment.getApplication();
        Intent map = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=here"));
        setClassifier(new RemoteAction(Icon.createWithResource(app, android.R.drawable.ic_dialog_map), "Map", "Open a map",
                PendingIntent.getActivity(app, 0, map, PendingIntent.FLAG_IMMUTABLE)));
        PageTextSelection selection = new PageTextSelection(view, page, book);
        selection.select(0, 5);

        Job shown = showMenu(selection);
        assertEquals(List.of("Copy", "Select all", "Map"), titles(selection.toolbar.actionMode.getMenu()));
        pick(selection, "Map");
        waitFor(shown::isCompleted);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(map.getData(), started.getData());
        assertEquals(1, classifications);
    }

    @Test
    public void copyCollapsesTheSelectionAndTheClassificationIsKeptForTheSameSelection() throws Exception {
        openShownPage();
        setClassifier(null);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        PageTextSelection selection = new PageTextSelection(view, page, book);
        String text = selection.text;

        // A dismissed menu shown again for the same selection is not classified again; a new
        // selection is.
        selection.select(0, 6);
        Job shown = showMenu(selection);
        selection.toolbar.actionMode.finish();
        waitFor(shown::isCompleted);
        shown = showMenu(selection);
        selection.toolbar.actionMode.finish();
        waitFor(shown::isCompleted);
        assertEquals(1, classifications);

        // A backward selection is classified anew, copied in reading order and collapsed to a cursor
        // at its end, with the handles hidden.
        selection.select(9, 3);
        selection.owner.setHandleState(Ordering.Selection);
        shown = showMenu(selection);
        assertEquals(2, classifications);
        pick(selection, "Copy");
        waitFor(shown::isCompleted);
        assertEquals(text.substring(3, 9), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Layout3.range(9, 9), selection.owner.value.selection);
        assertEquals(Ordering.None, selection.owner.handleState);

        // A collapsed selection shows no menu, and copying it changes neither clipboard nor selection.
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", "before"));
        selection.select(4, 4);
        assertTrue(showMenu(selection).isCompleted());
        new SelectionCollapser(selection.owner, true, null).invoke(null, null);
        assertEquals("before", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Layout3.range(4, 4), selection.owner.value.selection);
    }

    /** Starts the app, which imports its sample, opens it from the shelf and lays out the page shown, as the reader does. */
    @SuppressWarnings("unchecked")
    private void openShownPage() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        LibraryImportViewModel viewModel = (LibraryImportViewModel) ((ListaiApplication) controller.get().getApplication()).lazyGraph.getValue();
        waitFor(() -> !viewModel.getImportMode().getValue());
        List<Item> books = (List<Item>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(viewModel.repository.getBookFlow(), continuation));
        Object before = viewModel.activeSession.getValue();
        viewModel.onSearchChanged(books.get(0).name);
        waitFor(() -> viewModel.activeSession.getValue() != null && viewModel.activeSession.getValue() != before);
        ReadPhaseState opened = (ReadPhaseState) viewModel.activeSession.getValue();
        book = opened.session.book;
        ReadingProgress progress = opened.progress;
        LayoutKey key = new LayoutKey(720, 1280, PageMode.SINGLE, 18.0F, 1.0F, "2.0", false, 2.0F, "en", 720, 1280, 24.0F);
        SegmentState segment = (SegmentState) new PageRequestFactory(progress.location, book, progress.cover, progress.tocEntryIndex,
                progress.tocCharOffset, progress.annotationLocation).compute();
        pages = new ReaderPages(book, key, 0L, segment, new PageSettings(RuntimeEnvironment.getApplication().getResources()),
                book.metadata.title, value -> kotlin.Unit.INSTANCE);
        waitFor(() -> pages.manager.currentSlot != null && !pages.pages().isEmpty());
        page = pages.pages().get(pages.shownIndex());
    }

    /** The platform's classifier gives the selection one action (none for null) and counts its calls. */
    private void setClassifier(RemoteAction action) {
        TextClassificationManager manager = RuntimeEnvironment.getApplication().getSystemService(TextClassificationManager.class);
        manager.setTextClassifier(new TextClassifier() {
            @Override
            public TextClassification classifyText(TextClassification.Request request) {
                classifications++;
                TextClassification.Builder result = new TextClassification.Builder()
                        .setText(request.getText().subSequence(request.getStartIndex(), request.getEndIndex()).toString());
                if (action != null) {
                    result.addAction(action);
                }
                return result.build();
            }
        });
    }

    private String blockText(String blockId) {
        for (BlockNode block : Clamps.flattenParagraphs(book)) {
            if (block.id().equals(blockId)) {
                return Equality.blockText(block);
            }
        }
        throw new AssertionError(blockId);
    }

    /** Shows the selection's menu as the reader does, on the main thread, and waits until it is up. */
    private static Job showMenu(PageTextSelection selection) {
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> selection.showMenu(continuation));
        waitFor(() -> job.isCompleted() || selection.toolbar.actionMode != null);
        return job;
    }

    private static void pick(PageTextSelection selection, String title) {
        ActionMode mode = selection.toolbar.actionMode;
        Menu menu = mode.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                assertTrue(menu.performIdentifierAction(item.getItemId(), 0));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(title + " not in " + titles(menu));
    }

    private static List<String> titles(Menu menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
