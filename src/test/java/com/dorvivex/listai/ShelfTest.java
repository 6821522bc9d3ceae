/*
 * Works the shelf by simulated touches and checks the result in the view model, in the started
 * intents or in the drawn pixels. The xxhdpi qualifier sets a density of 3, so 360 by 780 dp gives
 * the 1080x2340 pixel window that every coordinate here assumes. Each test starts with
 * startOnShelf, which launches MainActivity, waits for the sample and an optional second book to
 * be imported, then presses back to leave the reader. AppLauncher supplies the gestures, and
 * settle is called before each next step; screen draws the decor view into a bitmap for pixel
 * checks.
 */
package com.dorvivex.listai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import unnamed.Item;
import unnamed.LibraryImportViewModel;
import unnamed.ReaderSettings;
import unnamed.ReaderTheme;

/**
 * The shelf's jobs by touch from the app's start, on the 1080x2340 window: the card menu after a
 * long press, reordering by drag, covers and the read percent on the cards, the settings sheet.
 * With one book its card is at (540, 500); with two, the cards are at (282, 500) and (798, 500).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public final class ShelfTest {
    private static final String SAMPLE = "The Lamplighter's Week";

    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    /**
     * These are set by startOnShelf, so every test must call it before touching the shelf.
     */
    private Activity activity;
    private View root;
    private LibraryImportViewModel viewModel;

    @Test
    public void aLongPressOpensTheCardMenuWhoseShareOffersTheBookAndRemoveTakesItAway() throws Exception {
        startOnShelf(null);
        // A long press on the only card opens its menu; the touch after it is expected to start
        // the chooser, as the wait below shows.
        AppLauncher.press(root, 540, 500);
        AppLauncher.settle(root);
        AppLauncher.touch(root, 407, 1022, 407, 1022);
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity on the
        // next line can still take it.
        LibraryDatabaseTest.waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        Uri stream = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content://com.dorvivex.listai.books", stream.getScheme() + "://" + stream.getAuthority());

        // The menu is opened again, and this time the touch is expected to remove the book, which
        // leaves the shelf list empty.
        AppLauncher.press(root, 540, 500);
        AppLauncher.settle(root);
        AppLauncher.touch(root, 428, 1152, 428, 1152);
        LibraryDatabaseTest.waitFor(() -> viewModel.getBooks().getValue().isEmpty());
    }

    @Test
    public void aCardDroppedOnAnotherTakesItsPlaceAndTheOrderIsStored() throws Exception {
        startOnShelf(bookWithCover());
        List<String> before = titles();
        // The finger goes down on the first card, moves to the second card's centre and is lifted
        // there, which drops the first card onto the second.
        AppLauncher.hold(root, 282, 500);
        AppLauncher.moveTo(798, 500);
        AppLauncher.up(root);
        // The order comes back from the database, as after leaving the shelf and coming back.
        LibraryDatabaseTest.waitFor(() -> titles().equals(List.of(before.get(1), before.get(0))));
    }

    @Test
    public void cardsShowTheBooksCoverAndOnceReadTheReadPart() throws Exception {
        startOnShelf(bookWithCover());
        // The two imports finish in either order: the newer card comes first.
        int sample = titles().indexOf(SAMPLE) == 0 ? 0 : 516;
        // The offset is 516 because the second card's centre is 798 - 282 pixels to the right;
        // with the sample first, sample is 0 and withCover is 516, so the cover card is checked at
        // x 798.
        int withCover = 516 - sample;
        // The sample (no cover of its own), read to its second page.
        AppLauncher.touch(root, 282 + sample, 500, 282 + sample, 500);
        AppLauncher.settle(root);
        AppLauncher.touch(root, 1000, 1200, 1000, 1200);
        AppLauncher.settle(root);
        // Going back to the shelf redraws the sample's card with the progress the reader just
        // saved.
        activity.onBackPressed();
        AppLauncher.settle(root);

        Bitmap screen = screen();
        // The cover's green fills the first card; the read part's bar runs from the second card's bottom left.
        assertEquals(0xFF228844, screen.getPixel(282 + withCover, 500));
        // The point 66 + sample, 820 lies left of and below the sample card's centre at 282 +
        // sample, 500, where the read bar begins.
        assertEquals(0xFFF2C14E, screen.getPixel(66 + sample, 820));
    }

    @Test
    public void theSettingsSheetsTextSizeAndThemeReachTheReader() throws Exception {
        startOnShelf(null);
        // This touch near the bottom of the shelf opens the settings sheet that the next steps
        // work in.
        AppLauncher.touch(root, 765, 2206, 765, 2206);
        AppLauncher.settle(root);
        // The sheet's larger-text button, its "Dark" swatch, then its close button.
        AppLauncher.touch(root, 879, 813, 879, 813);
        AppLauncher.settle(root);
        AppLauncher.touch(root, 540, 1470, 540, 1470);
        // ReaderSettings is compared by equals, so the wait ends only when the text size is 19 and
        // the theme is DARK together.
        LibraryDatabaseTest.waitFor(() -> new ReaderSettings(19.0F, ReaderTheme.DARK).equals(viewModel.getReaderAppearance().getValue()));
        AppLauncher.touch(root, 879, 480, 879, 480);
        AppLauncher.settle(root);

        // Opening the only card puts the reader on screen, and the pixel near its right edge then
        // has to be dark; the hex string shows the colour if the check fails.
        AppLauncher.touch(root, 540, 500, 540, 500);
        AppLauncher.settle(root);
        int paper = screen().getPixel(1070, 1200);
        assertTrue(Integer.toHexString(paper), Color.luminance(paper) < 0.1F);
    }

    /** An FB2 whose cover is one green picture. */
    private File bookWithCover() throws Exception {
        File book = temp.newFile("rivers.fb2");
        Files.write(book.toPath(), ShareAndRemoveTest.fb2().getBytes(StandardCharsets.UTF_8));
        return book;
    }

    /** Starts the app (with a VIEW intent for book, if any), waits for the imports and goes back to the shelf. */
    private void startOnShelf(File book) throws Exception {
        // Without a book, ACTION_MAIN starts the app with no import besides the sample, so one
        // book is expected instead of two.
        Intent intent = book != null ? new Intent(Intent.ACTION_VIEW, Uri.fromFile(book)) : new Intent(Intent.ACTION_MAIN);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        root = activity.getWindow().getDecorView();
        viewModel = (LibraryImportViewModel) ((ListaiApplication) activity.getApplication()).lazyGraph.getValue();
        int count = book != null ? 2 : 1;
        // On a first start the sample opens in the reader.
        LibraryDatabaseTest.waitFor(() -> viewModel.getBooks().getValue().size() == count && viewModel.activeSession.getValue() != null);
        AppLauncher.settle(root);
        // Back leaves the reader, and waiting for activeSession to become null confirms the shelf
        // is showing before any touch.
        activity.onBackPressed();
        LibraryDatabaseTest.waitFor(() -> viewModel.activeSession.getValue() == null);
        AppLauncher.settle(root);
    }

    private List<String> titles() {
        return viewModel.getBooks().getValue().stream().map(Item::getTitle).toList();
    }

    private Bitmap screen() {
        // The bitmap takes the decor view's laid-out size, so pixel coordinates match the touch
        // coordinates.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
