/*
 * Exercises text selection in the reader in two ways. The first two tests start the whole app,
 * press and tap with MotionEvents, and judge the screen by drawing the window into a bitmap and
 * counting pixels; they find the menu as the one other shown window. The third test builds a
 * PageTextSelection over a page it lays out itself and drives the menu through showMenu and the
 * ActionMode's Menu. startReader or openShownPage fill the book, view and page fields. The
 * classifier that setClassifier installs raises classifications, so each test installs one before
 * anything is selected.
 */
package unnamed;

import static com.dorvivex.listai.LibraryDatabaseTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import com.dorvivex.listai.ListaiApplication;
import com.dorvivex.listai.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.IntPredicate;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A long press on a page of the opened sample selects the paragraph under the finger, drawn
 * highlighted, and shows the reader's floating menu (the selection toolbar over the app's view):
 * Copy puts the selected text on the clipboard, Select all widens the selection to the page, and
 * the text classifier's actions for the selection are offered beside them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public final class TextSelectionTest {
    /**
     * The activity's content child, set only by openShownPage, over which the third test's
     * PageTextSelection works.
     */
    private View view;
    /**
     * The opened book, set by startReader or openShownPage; the first test reads its paragraphs to
     * check what was copied.
     */
    private BookDocument book;
    /**
     * The page shown, laid out by openShownPage.
     */
    private PageLayout page;
    /**
     * Counts classifyText calls on the installed classifier. JUnit makes a new instance for each
     * test method, so every test starts from 0.
     */
    private int classifications;

    @Test
    public void aLongPressSelectsTheParagraphUnderTheFingerAndTheMenusCopyPutsItOnTheClipboard() throws Exception {
        // The classifier is installed before the app starts, so the first selection is already
        // classified by it.
        setClassifier(mapAction());
        View root = startReader();
        // Baseline of highlight-coloured pixels before any selection; later counts are compared
        // with it, so blue already on the unselected page does not count as selection.
        int paper = highlighted(root);

        // A finger held on the middle of the page selects the paragraph there, drawn highlighted, and
        // the floating menu offers Copy, Select all and the classifier's action.
        press(root, root.getWidth() / 2f, root.getHeight() / 2f);
        // The title list must match exactly and in order, so a menu with an extra or missing item
        // never ends the wait.
        View menu = waitForMenu(root, List.of("Copy", "Select all", "Map"));
        // The window is 360dp by 780dp at xxhdpi, 1080 by 2340 pixels or 2,527,200 in all, so a
        // rise of 10,000 is under 0.4% of the window, yet it is far more than stray antialiased
        // pixels would give.
        assertTrue(highlighted(root) > paper + 10_000);

        // Copy puts the whole paragraph on the clipboard and ends the highlight and the menu.
        tap(menu, "Copy");
        // The menu counts as gone once no window other than the activity's is shown.
        waitFor(() -> menu(root) == null);
        String copied = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        List<String> paragraphs = new ArrayList<>();
        // The copied text is checked against whole paragraphs, so a partial or widened selection
        // fails the contains check.
        for (BlockNode block : Clamps.flattenParagraphs(book)) {
            paragraphs.add(Equality.blockText(block));
        }
        // copied is the failure message, so a mismatch shows what was copied; the length floor
        // keeps a short paragraph from passing by chance.
        assertTrue(copied, copied.length() > 20 && paragraphs.contains(copied));
        // The exact baseline proves that no highlight pixel is left after Copy.
        assertEquals(paper, highlighted(root));
        // One classification, because the menu was shown once, for one selection.
        assertEquals(1, classifications);
    }

    @Test
    public void selectAllWidensTheSelectionToThePageAndTheClassifiersActionSendsItsIntent() throws Exception {
        // A second intent with the same geo URI that mapAction wraps, so the started activity's
        // data can be compared with it.
        Intent map = mapIntent();
        setClassifier(mapAction());
        View root = startReader();
        press(root, root.getWidth() / 2f, root.getHeight() / 2f);
        // Taken after the long press, so it already includes the paragraph's highlight; Select all
        // must add 10,000 more on top of it.
        int paragraph = highlighted(root);

        // Select all highlights the page and shows the menu again, classified anew, without Select all.
        tap(waitForMenu(root, List.of("Copy", "Select all", "Map")), "Select all");
        View menu = waitForMenu(root, List.of("Copy", "Map"));
        assertTrue(highlighted(root) > paragraph + 10_000);
        // The widened selection is classified again, so the count moves from 1 to 2.
        assertEquals(2, classifications);

        tap(menu, "Map");
        // Tapping Map sends the action's PendingIntent, which Robolectric records as a started
        // activity on the application.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(map.getData(), started.getData());
    }

    @Test
    public void copyCollapsesTheSelectionAndTheClassificationIsKeptForTheSameSelection() throws Exception {
        openShownPage();
        // No action is offered, but every call is still counted.
        setClassifier(null);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Built straight over the laid-out page, with no touch involved; select and owner then
        // drive it directly.
        PageTextSelection selection = new PageTextSelection(view, page, book);
        // The page's text; the offsets given to select index into it.
        String text = selection.text;

        // A dismissed menu shown again for the same selection is not classified again; a new
        // selection is.
        selection.select(0, 6);
        Job shown = showMenu(selection);
        // The job is awaited after finishing the mode, so the second show starts only after the
        // first has ended.
        selection.toolbar.actionMode.finish();
        waitFor(shown::isCompleted);
        shown = showMenu(selection);
        selection.toolbar.actionMode.finish();
        waitFor(shown::isCompleted);
        assertEquals(1, classifications);

        // A backward selection is classified anew, copied in reading order and collapsed to a cursor
        // at its end, with the handles hidden.
        selection.select(9, 3);
        // The handles are put in the shown state first, so the check after Copy proves that Copy
        // hides them.
        selection.owner.setHandleState(Ordering.Selection);
        shown = showMenu(selection);
        assertEquals(2, classifications);
        pick(selection, "Copy");
        waitFor(shown::isCompleted);
        // substring(3, 9) is the six characters at offsets 3 to 8, the same span the backward
        // select(9, 3) covers.
        assertEquals(text.substring(3, 9), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The cursor lands at 9, the end in reading order, which is where the backward selection
        // started.
        assertEquals(Layout3.range(9, 9), selection.owner.value.selection);
        assertEquals(Ordering.None, selection.owner.handleState);

        // A collapsed selection shows no menu, and copying it changes neither clipboard nor selection.
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", "before"));
        selection.select(4, 4);
        // The job is already complete when showMenu returns, which shows that it ended without
        // raising an action mode.
        assertTrue(showMenu(selection).isCompleted());
        // With no menu to pick Copy from, the collapser is invoked directly.
        new SelectionCollapser(selection.owner, true, null).invoke(null, null);
        assertEquals("before", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Layout3.range(4, 4), selection.owner.value.selection);
    }

    /** Starts the app, which imports its sample and opens it in the reader, and waits until the page is drawn; gives the window. */
    private View startReader() {
        // setup() takes the activity through create, start and resume, so the app begins importing
        // its sample.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        LibraryImportViewModel viewModel = (LibraryImportViewModel) ((ListaiApplication) activity.getApplication()).lazyGraph.getValue();
        // The reader is open once the session becomes a ReadPhaseState.
        waitFor(() -> viewModel.activeSession.getValue() instanceof ReadPhaseState);
        book = ((ReadPhaseState) viewModel.activeSession.getValue()).session.book;
        View root = activity.getWindow().getDecorView();
        // The page is rendered in the background, then drawn: its text is dark ink.
        waitFor(() -> count(root, pixel -> Color.red(pixel) < 80 && Color.blue(pixel) < 80) > 10_000);
        return root;
    }

    /** Holds a finger at (x, y) on the window past the long-press timeout while frames run, then lifts it. */
    private static void press(View root, float x, float y) {
        // One down time is used for both events, so they form a single gesture.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Each idleMainLooper call moves Robolectric's clock forward 16 ms and runs frames, which
        // is what ends the loop. For example, with a 400 ms timeout the finger is held until 600
        // ms have passed, about 38 steps.
        while (SystemClock.uptimeMillis() < down + ViewConfiguration.getLongPressTimeout() + 200) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        // The finger lifts at the same point, so this is a long press with no drag.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The floating menu's window over the activity's, or null when none is shown. */
    private static View menu(View root) {
        // The first shown window that is not the activity's is taken as the menu, so any other
        // shown window would be taken for it.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window != root && window.isShown()) {
                return window;
            }
        }
        return null;
    }

    /** Waits until the floating menu shows these items, in order, and gives its window. */
    private static View waitForMenu(View root, List<String> titles) {
        waitFor(() -> menu(root) != null && titles.equals(buttons(menu(root), new ArrayList<>()).stream()
                .map(button -> button.getText().toString()).collect(Collectors.toList())));
        return menu(root);
    }

    /** The buttons the menu's window shows, in order. */
    private static List<TextView> buttons(View view, List<TextView> found) {
        // A shown TextView, Button included, is one item; hidden views are skipped and items are
        // collected in tree order.
        if (view instanceof TextView && view.isShown()) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Taps the menu's button with this title, by touch events on the menu's window. */
    private static void tap(View menu, String title) {
        for (TextView button : buttons(menu, new ArrayList<>())) {
            if (button.getText().toString().equals(title)) {
                // The events go to the menu window's root view, so the button's centre is taken in
                // window coordinates. For example, a button at (30, 10) that is 100 by 40 is
                // tapped at (80, 30).
                int[] at = new int[2];
                button.getLocationInWindow(at);
                float x = at[0] + button.getWidth() / 2f;
                float y = at[1] + button.getHeight() / 2f;
                long down = SystemClock.uptimeMillis();
                menu.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                // The finger lifts 50 ms after going down, well short of a long press, so the menu
                // treats it as a tap.
                menu.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
                // Idling runs the click's work before the caller checks its effects.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(title + " not in the menu");
    }

    /** The window's pixels in the selection's highlight (blue well over red). */
    private static int highlighted(View root) {
        // For example, (100, 120, 200) counts because 200 - 100 = 100, while a gray such as (120,
        // 120, 120) gives 0.
        return count(root, pixel -> Color.blue(pixel) - Color.red(pixel) > 50);
    }

    private static int count(View root, IntPredicate test) {
        // The bitmap has the window's size and is redrawn on every call, so each count reflects
        // the current screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // A window of 2,527,200 pixels fits easily in an int after the cast from long.
        return (int) Arrays.stream(pixels).filter(test).count();
    }

    private static Intent mapIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=here"));
    }

    /** A classifier's action that opens a map. */
    private static RemoteAction mapAction() {
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_IMMUTABLE makes the PendingIntent unmodifiable by whoever sends it; sending it
        // starts the geo intent.
        return new RemoteAction(Icon.createWithResource(app, android.R.drawable.ic_dialog_map), "Map", "Open a map",
                PendingIntent.getActivity(app, 0, mapIntent(), PendingIntent.FLAG_IMMUTABLE));
    }

    /** Starts the app, which imports its sample, opens it from the shelf and lays out the page shown, as the reader does. */
    @SuppressWarnings("unchecked")
    private void openShownPage() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The first child of android.R.id.content is the app's own root view.
        view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        LibraryImportViewModel viewModel = (LibraryImportViewModel) ((ListaiApplication) controller.get().getApplication()).lazyGraph.getValue();
        // The wait ends once the import mode reads false.
        waitFor(() -> !viewModel.getImportMode().getValue());
        // Blocks for the first emission of the book flow, the shelf's list at that moment.
        List<Item> books = (List<Item>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(viewModel.repository.getBookFlow(), continuation));
        // The session before the search, so that opening can be told apart from a session already
        // present.
        Object before = viewModel.activeSession.getValue();
        viewModel.onSearchChanged(books.get(0).name);
        // The book counts as open once the session is a new, non-null object.
        waitFor(() -> viewModel.activeSession.getValue() != null && viewModel.activeSession.getValue() != before);
        ReadPhaseState opened = (ReadPhaseState) viewModel.activeSession.getValue();
        book = opened.session.book;
        ReadingProgress progress = opened.progress;
        LayoutKey key = new LayoutKey(720, 1280, PageMode.SINGLE, 18.0F, 1.0F, "2.0", false, 2.0F, "en", 720, 1280, 24.0F);
        SegmentState segment = (SegmentState) new PageRequestFactory(progress.location, book, progress.cover, progress.tocEntryIndex,
                progress.tocCharOffset, progress.annotationLocation).compute();
        // The final callback returns Unit and does nothing else.
        ReaderPages pages = new ReaderPages(book, key, 0L, segment, new PageSettings(RuntimeEnvironment.getApplication().getResources()),
                book.metadata.title, value -> kotlin.Unit.INSTANCE);
        // The pages are laid out in the background, so the test waits for a current slot and a
        // non-empty page list.
        waitFor(() -> pages.manager.currentSlot != null && !pages.pages().isEmpty());
        page = pages.pages().get(pages.shownIndex());
    }

    /** The platform's classifier gives the selection one action (none for null) and counts its calls. */
    private void setClassifier(RemoteAction action) {
        TextClassificationManager manager = RuntimeEnvironment.getApplication().getSystemService(TextClassificationManager.class);
        // This replaces the classifier for the whole application, so the reader's menu uses it.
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

    /** Shows the selection's menu as the reader does, on the main thread, and waits until it is up. */
    private static Job showMenu(PageTextSelection selection) {
        // Launched on the Main dispatcher, so the show runs on the main looper like the reader's
        // own.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> selection.showMenu(continuation));
        // The wait ends either when the menu is up or when the job ended without one, as for a
        // collapsed selection; the job is returned unfinished, so the menu stays shown.
        waitFor(() -> job.isCompleted() || selection.toolbar.actionMode != null);
        return job;
    }

    private static void pick(PageTextSelection selection, String title) {
        ActionMode mode = selection.toolbar.actionMode;
        Menu menu = mode.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                // performIdentifierAction returns true only when the item's action was handled.
                assertTrue(menu.performIdentifierAction(item.getItemId(), 0));
                // Idling runs the work the action posted, such as collapsing the selection.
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
}
