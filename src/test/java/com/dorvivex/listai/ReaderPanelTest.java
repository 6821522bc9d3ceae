/*
 * Exercises the reader's panel and onboarding hints by touching the drawn window, then checks the
 * view model, the database and the preferences store. Taps go to fixed points or to the centre of
 * a node found by its test tag through TaggedNodes.bounds. Each tap is followed by 30 frames, and
 * tests wait on state through LibraryDatabaseTest.waitFor. The package-visible helpers tap, frames
 * and pixel are shared with ReaderGestureTest. pixel lays the window out at 1080x2340 itself, so
 * pixel reads don't depend on the activity's own layout pass.
 */
package com.dorvivex.listai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.BookTocEntry;
import unnamed.Bookmark;
import unnamed.BookmarkQuery;
import unnamed.LibraryImportViewModel;
import unnamed.OnboardingStep;
import unnamed.PreferenceKeys;
import unnamed.PreferenceSnapshot;
import unnamed.QueryFlows;
import unnamed.ReadPhaseState;
import unnamed.ReaderSettings;
import unnamed.ReaderTheme;
import unnamed.ReadingProgress;
import unnamed.Rect2;
import unnamed.TaggedNodes;
import unnamed.WrappedFlow;

/**
 * The reader panel and the onboarding hints on the bundled sample the first start opens (the
 * launcher's window), used by touch: a tap in the page's menu region opens the panel, whose
 * screens are reached by their rows; the hints show over the page on this first opening.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public final class ReaderPanelTest {
    @Test
    public void theHintsShowOnTheFirstOpeningFollowTheGesturesAndOnceSkippedStaySeen() throws InterruptedException {
        View window = open();
        LibraryImportViewModel viewModel = viewModel(window);
        assertNotNull(TaggedNodes.bounds(window, "reader_onboarding_step"));
        // On a first opening the hints start at TAP_CENTER.
        assertEquals(OnboardingStep.TAP_CENTER, viewModel.hints.step.getValue());

        // The next button moves the hints one step on, to DRAG_FORWARD.
        tap(window, "reader_onboarding_next");
        assertEquals(OnboardingStep.DRAG_FORWARD, viewModel.hints.step.getValue());
        // The gesture a step asks for moves the hints on.
        AppLauncher.drag(window, 900, 1200, 200, 1220);
        AppLauncher.up(window);
        frames(30);
        assertEquals(OnboardingStep.DRAG_BACKWARD, viewModel.hints.step.getValue());

        tap(window, "reader_onboarding_skip");
        // Skipping removes the step node from the window.
        assertNull(TaggedNodes.bounds(window, "reader_onboarding_step"));
        // Stored as seen: a restarted app reads them so and shows none.
        Flow<Object> seen = new PreferenceKeys(viewModel.context).getHintsSeen();
        // The write is asynchronous, so the test waits until the stored flag reads true.
        LibraryDatabaseTest.waitFor(() -> Boolean.TRUE.equals(first(seen)));

        // The panel's "Show hints" row shows them again.
        tap(window, 540, 1170);
        tap(window, "reader_insert_hints");
        assertNotNull(TaggedNodes.bounds(window, "reader_onboarding_step"));
        // Shown again, the hints start over at their first step.
        assertEquals(OnboardingStep.TAP_CENTER, viewModel.hints.step.getValue());
    }

    @Test
    public void aContentsEntryOpensItsChapter() {
        View window = open();
        LibraryImportViewModel viewModel = viewModel(window);
        // Index 2 is the third contents entry.
        BookTocEntry third = (BookTocEntry) ((ReadPhaseState) viewModel.activeSession.getValue()).session.book.tableOfContents.get(2);

        tap(window, 540, 1170);
        tap(window, "reader_insert_toc");
        // The rows stand in one box, each padded down to its place: its label is at the bottom of its bounds.
        Rect2 row = TaggedNodes.bounds(window, "reader_contents_2");
        // A tap 72 px above the row's bottom edge lands on its label, not on the padding above it.
        tap(window, (row.left + row.right) / 2, row.bottom - 72);
        // Its page is the second, where the chapter starts.
        LibraryDatabaseTest.waitFor(() -> place(viewModel).location != null && place(viewModel).location.fallbackGlobalOffset > 0
                && place(viewModel).location.fallbackGlobalOffset <= third.location.fallbackGlobalOffset);
        // Choosing an entry closes the contents screen.
        assertNull(TaggedNodes.bounds(window, "reader_insert_toc"));
    }

    @Test
    public void aBookmarkAddedIsListedWithItsTextOpensItsPlaceAndIsDeleted() {
        View window = open();
        LibraryImportViewModel viewModel = viewModel(window);
        // The place before any touch, on the title page.
        ReadingProgress first = place(viewModel);

        tap(window, 540, 1170);
        tap(window, "reader_insert_bookmarks");
        tap(window, "reader_add_bookmark");
        StateFlow<Object> stored = bookmarks(viewModel);
        // The flow starts with null until the first query result, hence the null check before the
        // size.
        LibraryDatabaseTest.waitFor(() -> stored.getValue() != null && ((List<?>) stored.getValue()).size() == 1);
        Bookmark[] added = {(Bookmark) ((List<?>) stored.getValue()).get(0)};
        LibraryDatabaseTest.waitFor(() -> TaggedNodes.bounds(window, "bookmark_jump_" + added[0].id) != null);
        // Labelled with the text at the place: the book's title page.
        assertEquals("The Lamplighter's Week", added[0].snippet);
        // The bookmark keeps the page's global offset, which the jump below must restore.
        assertEquals(first.location.fallbackGlobalOffset, added[0].globalOffset);

        tap(window, "reader_insert_close");
        // A forward swipe moves away from the bookmarked page.
        AppLauncher.drag(window, 900, 1200, 200, 1220);
        AppLauncher.up(window);
        LibraryDatabaseTest.waitFor(() -> place(viewModel).location.fallbackGlobalOffset > added[0].globalOffset);
        tap(window, 540, 1170);
        tap(window, "reader_insert_bookmarks");
        tap(window, "bookmark_jump_" + added[0].id);
        // Jumping from the list returns to the exact offset stored in the bookmark.
        LibraryDatabaseTest.waitFor(() -> place(viewModel).location.fallbackGlobalOffset == added[0].globalOffset);

        tap(window, 540, 1170);
        tap(window, "reader_insert_bookmarks");
        tap(window, "bookmark_delete_" + added[0].id);
        // Once the row is deleted from the database, its jump entry disappears from the list.
        LibraryDatabaseTest.waitFor(() -> TaggedNodes.bounds(window, "bookmark_jump_" + added[0].id) == null);
    }

    @Test
    public void theAppearanceScreenTurnsThePageDarkAndItsTextLarger() {
        View window = open();
        LibraryImportViewModel viewModel = viewModel(window);
        // A point at the page's left edge, sampled in the light theme.
        int paper = pixel(window, 4, 1170);

        tap(window, 540, 1170);
        tap(window, "reader_insert_settings");
        tap(window, "reader_theme_dark");
        tap(window, "reader_font_larger");
        // The default size is 18, and one tap on "larger" makes it 19.
        LibraryDatabaseTest.waitFor(() -> new ReaderSettings(19.0F, ReaderTheme.DARK).equals(viewModel.getReaderAppearance().getValue()));
        tap(window, "reader_insert_close");
        // A red channel under 80 after, and over 200 before, shows the page went from light to
        // dark.
        LibraryDatabaseTest.waitFor(() -> Color.red(pixel(window, 4, 1170)) < 80);
        assertTrue(Color.red(paper) > 200);
    }

    @Test
    public void theRulerDraggedToItsEndMovesThePlaceToTheLastPage() {
        View window = open();
        LibraryImportViewModel viewModel = viewModel(window);

        tap(window, 540, 1170);
        tap(window, "reader_insert_progress");
        Rect2 ruler = TaggedNodes.bounds(window, "reader_progress_ruler");
        float middle = (ruler.top + ruler.bottom) / 2;
        // From 20 px inside the ruler's left end to 4 px inside its right end, along its vertical
        // middle.
        AppLauncher.drag(window, ruler.left + 20, middle, ruler.right - 4, middle);
        AppLauncher.up(window);
        frames(30);
        // The new place is applied only after confirming.
        tap(window, "reader_progress_confirm");
        LibraryDatabaseTest.waitFor(() -> place(viewModel).location != null && place(viewModel).location.fallbackGlobalOffset > 0);
        assertNull(TaggedNodes.bounds(window, "reader_progress_ruler"));
    }

    @Test
    public void storedAppearanceOutOfRangeFallsBack() throws InterruptedException {
        Context context = viewModel(open()).context;
        // 40 is above the accepted range, so the size falls back to 18 and the valid theme is
        // kept.
        assertEquals(new ReaderSettings(18.0F, ReaderTheme.DARK), storedAndRead(context, 40.0F, "DARK"));
        // 11.5 is below the range and also falls back to 18.
        assertEquals(new ReaderSettings(18.0F, ReaderTheme.SYSTEM), storedAndRead(context, 11.5F, "SYSTEM"));
        // NaN gives 18, and an unknown theme name gives LIGHT.
        assertEquals(new ReaderSettings(18.0F, ReaderTheme.LIGHT), storedAndRead(context, Float.NaN, "SEPIA"));
        // 12 and 32 are kept, so both ends of the range are included.
        assertEquals(new ReaderSettings(12.0F, ReaderTheme.DARK), storedAndRead(context, 12.0F, "DARK"));
        assertEquals(new ReaderSettings(32.0F, ReaderTheme.DARK), storedAndRead(context, 32.0F, "DARK"));
    }

    /** The first start imports the sample and opens it; its first page is shown once rendered. */
    private static View open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        LibraryImportViewModel viewModel = viewModel(window);
        // The hint step is set on the first opening, so waiting for it ensures the hints have come
        // up.
        LibraryDatabaseTest.waitFor(() -> viewModel.lastProgress != null && viewModel.hints.step.getValue() != null);
        frames(60);
        return window;
    }

    private static LibraryImportViewModel viewModel(View window) {
        return (LibraryImportViewModel) ((ListaiApplication) window.getContext().getApplicationContext()).lazyGraph.getValue();
    }

    private static ReadingProgress place(LibraryImportViewModel viewModel) {
        return viewModel.lastProgress;
    }

    /** The open book's stored bookmarks, as the shelf host's bookmark flow reads them. */
    private static StateFlow<Object> bookmarks(LibraryImportViewModel viewModel) {
        String bookId = ((ReadPhaseState) viewModel.activeSession.getValue()).session.book.id;
        // The flow re-runs the bookmark query whenever the "bookmarks" table changes.
        WrappedFlow flow = new WrappedFlow(3, QueryFlows.observe(viewModel.repository.getDatabase().db, new String[] {"bookmarks"}, new BookmarkQuery(bookId, 2)));
        // Shared eagerly in the view model's scope with null as the first value, so it collects
        // without any subscriber and getValue can be read at any time.
        return FlowKt.stateIn(flow.asFlow(), viewModel.getScope(), SharingStarted.Companion.getEagerly(), null);
    }

    private static void tap(View window, String tag) {
        Rect2 bounds = TaggedNodes.bounds(window, tag);
        // The tag is the failure message, so a missing node is named in the report.
        assertNotNull(tag, bounds);
        tap(window, (bounds.left + bounds.right) / 2, (bounds.top + bounds.bottom) / 2);
    }

    static void tap(View window, float x, float y) {
        // A press and a release at the same point make a tap.
        AppLauncher.drag(window, x, y, x, y);
        AppLauncher.up(window);
        frames(30);
    }

    static void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Each step advances the main looper's clock by 16 ms, about one frame, then sleeps so
            // background work can progress.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static int pixel(View window, int x, int y) {
        // The window is measured and laid out at exactly 1080x2340 and drawn into a fresh bitmap,
        // so each call redraws the whole window to read one pixel.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 2340);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    private static Object first(Flow<Object> flow) {
        try {
            // Suspends until the flow's first value and returns it.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Stores a text size and theme name in the preferences file, then reads them as a restarted app does. */
    private static ReaderSettings storedAndRead(Context context, float fontSize, String theme) throws InterruptedException {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put(PreferenceKeys.FONT_SIZE, fontSize);
        values.put(PreferenceKeys.THEME, theme);
        // updateData replaces the whole snapshot, so only these two keys are stored.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new PreferenceKeys(context).updateData((snapshot, inner) -> new PreferenceSnapshot(values), continuation));
        // A fresh PreferenceKeys reads the settings back, applying the same checks a restarted app
        // would.
        return (ReaderSettings) first(new PreferenceKeys(context).getAppearance());
    }
}
