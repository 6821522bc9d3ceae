/*
 * Drives the reader with synthetic touches and reads the result from the view model's last
 * reported place and from pixels of the drawn window. open() starts the app and waits until the
 * sample is open with a reported place and a hint step. It then lets 60 frames render and taps the
 * hints' skip button, so later touches reach the page rather than the hints. The gesture tests
 * compare BookLocation values before and after a touch. Frame stepping, taps and pixel reads come
 * from ReaderPanelTest, and waiting from LibraryDatabaseTest.waitFor, so every coordinate assumes
 * the 1080x2340 window.
 */
package com.dorvivex.listai;

import static com.dorvivex.listai.ReaderPanelTest.frames;
import static com.dorvivex.listai.ReaderPanelTest.pixel;
import static com.dorvivex.listai.ReaderPanelTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import unnamed.BookDocument;
import unnamed.BookLocation;
import unnamed.LibraryImportViewModel;
import unnamed.ReadPhaseState;
import unnamed.ReadingProgress;
import unnamed.Rect2;
import unnamed.TaggedNodes;

/**
 * The reader's page under the finger, on the bundled sample the first start opens (the launcher's
 * window): a swipe turns the page with its curl, a tap on the note marker shows the note; and a tap
 * on a chapter link in another book's text opens its section.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public final class ReaderGestureTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aSwipeTurnsToTheNextPageAndBack() {
        View window = open();
        LibraryImportViewModel viewModel = viewModel(window);
        BookLocation first = place(viewModel);

        // Mid-drag the page folds over along the finger: its shaded back lies where the page had bare paper.
        int paper = pixel(window, 500, 2200);
        // No release yet: the finger stays down, so the window is drawn mid-curl.
        AppLauncher.drag(window, 900, 1200, 400, 1220);
        LibraryDatabaseTest.waitFor(() -> pixel(window, 500, 2200) != paper);
        AppLauncher.up(window);
        // The place is null until the reader reports one, hence the check before comparing with
        // the first page.
        LibraryDatabaseTest.waitFor(() -> place(viewModel) != null && !place(viewModel).equals(first));
        BookLocation second = place(viewModel);
        assertNotEquals(first, second);

        // A drag too short to count leaves the page where it is.
        swipe(window, 200, 300);
        // Thirty frames give any turn time to happen before the place is checked.
        frames(30);
        assertEquals(second, place(viewModel));

        // A 700 px drag from left to right turns back; the forward turn above went from right to
        // left.
        swipe(window, 200, 900);
        // A smaller global offset than the second page's means an earlier page.
        LibraryDatabaseTest.waitFor(() -> place(viewModel) != null && place(viewModel).fallbackGlobalOffset < second.fallbackGlobalOffset);
    }

    @Test
    public void aTapOnTheNoteMarkerShowsTheNoteAndAnotherTapClosesIt() {
        View window = open();
        // Paper colour at the bottom of the page, before the note card covers it.
        int paper = pixel(window, 540, 2250);

        // The marker [1] of the first page.
        AppLauncher.drag(window, 105, 1175, 105, 1175);
        AppLauncher.up(window);
        LibraryDatabaseTest.waitFor(() -> pixel(window, 540, 2250) != paper);
        // The note card covers the bottom of the page; the marker is no link for turning.
        assertEquals(0xFFF3EBD9, pixel(window, 540, 2250));

        // A tap in the middle of the page closes the card, and the bottom returns to its paper
        // colour.
        AppLauncher.drag(window, 540, 1200, 540, 1200);
        AppLauncher.up(window);
        LibraryDatabaseTest.waitFor(() -> pixel(window, 540, 2250) == paper);
    }

    @Test
    public void aTapInTheMenuRegionOpensThePanelWhoseBookmarksScreenAddsABookmarkToThePage() {
        View window = open();
        int ribbon = 0xFFC0392B;

        // A tap at the centre of the page opens the panel.
        tap(window, 540, 1170);
        // The panel's bookmarks card, then its add button: the page shows the bookmark's ribbon.
        tap(window, 246, 1713);
        tap(window, 321, 393);
        LibraryDatabaseTest.waitFor(() -> pixel(window, 1015, 30) == ribbon);
    }

    @Test
    public void aTapOnAChapterLinkOpensThePageOfItsSection() throws Exception {
        File book = temp.newFile("ferry-log.fb2");
        // The bundled resource is copied to a real file so a file Uri can be handed to the
        // activity.
        try (InputStream in = ReaderGestureTest.class.getResourceAsStream("/ferry-log.fb2")) {
            Files.copy(in, book.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // A view intent for the file makes the first start import this book alongside the sample.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(book))).setup().get();
        View window = activity.getWindow().getDecorView();
        LibraryImportViewModel viewModel = viewModel(window);
        // Two books: the sample and the ferry log.
        LibraryDatabaseTest.waitFor(() -> ((List<?>) viewModel.getBooks().getValue()).size() == 2);
        frames(60);
        // From the shelf the book's card opens it (the left or right card, as the two imports ended);
        // its first page holds the link to the section "thursday".
        activity.onBackPressed();
        frames(60);
        boolean first = ((unnamed.Item) ((List<?>) viewModel.getBooks().getValue()).get(0)).getTitle().equals("The Ferry Log");
        // The two cards' x-positions; which one to tap depends on the title found first in the
        // list.
        tap(window, first ? 282 : 797, 500);
        // Waits until the session's book is the ferry log and the reader has reported a place on
        // it.
        LibraryDatabaseTest.waitFor(() -> opened(viewModel) != null && opened(viewModel).metadata.title.equals("The Ferry Log") && place(viewModel) != null);
        frames(60);
        BookDocument ferry = opened(viewModel);

        tap(window, 480, 847);
        // The page shown is the one holding the section, two pages on, past the start of "wednesday".
        long wednesday = ((BookLocation) ferry.locationsBySourceId.get("wednesday")).fallbackGlobalOffset;
        LibraryDatabaseTest.waitFor(() -> place(viewModel).fallbackGlobalOffset > wednesday);
    }

    private static BookDocument opened(LibraryImportViewModel viewModel) {
        ReadPhaseState session = (ReadPhaseState) viewModel.activeSession.getValue();
        // No active session means no open book, and null is returned.
        return session == null ? null : session.session.book;
    }

    /** The first start imports the sample and opens it; its first page is shown once rendered, the hints skipped. */
    private static View open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        LibraryImportViewModel viewModel = viewModel(window);
        LibraryDatabaseTest.waitFor(() -> viewModel.lastProgress != null && viewModel.hints.step.getValue() != null);
        frames(60);
        // The first opening shows the hints over the page; skipped, the page is bare.
        Rect2 skip = TaggedNodes.bounds(window, "reader_onboarding_skip");
        // Tapping the centre of the skip button's bounds dismisses the hints.
        tap(window, (skip.left + skip.right) / 2, (skip.top + skip.bottom) / 2);
        return window;
    }

    private static LibraryImportViewModel viewModel(View window) {
        // The graph lives on the application, so every activity of the test sees the same view
        // model.
        return (LibraryImportViewModel) ((ListaiApplication) window.getContext().getApplicationContext()).lazyGraph.getValue();
    }

    /** The place the reader last reported for the open book. */
    private static BookLocation place(LibraryImportViewModel viewModel) {
        ReadingProgress progress = viewModel.lastProgress;
        return progress == null ? null : progress.location;
    }

    private static void swipe(View window, float fromX, float toX) {
        // The end point is 20 px lower than the start, so the drag isn't purely horizontal.
        AppLauncher.drag(window, fromX, 1200, toX, 1220);
        AppLauncher.up(window);
    }
}
