/*
 * Drives the app from a fresh start through the shelf's import menu and checks which titles end up
 * on the shelf. Both tests call pickFromMenu, which leaves the reader, taps "+" and one menu item
 * at a fixed height, then hands the picked file or folder to AppLauncher.pick. waitForShelf then
 * runs the main looper until the shelf's sorted titles equal the expected list, which always
 * includes the bundled sample "The Lamplighter's Week". The tap coordinates hold only for the
 * 1080x2340 window set by the Config qualifiers.
 */
package com.dorvivex.listai;

import static org.junit.Assert.assertNull;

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

import unnamed.EpubImportTest;
import unnamed.Item;
import unnamed.LibraryImportViewModel;
import unnamed.PdfImportTest;
import unnamed.ShadowPdfRenderer;

/**
 * The shelf's import menu from the app's start: back to the shelf, "+", then "Book file" or
 * "Folder of books", and the document picker's answer; the picked books come onto the shelf.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi", shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class, ShadowPdfRenderer.ShadowIoBridge.class})
public final class ImportMenuTest {
    // The menu's items above the "+" button, on the 1080x2340 window.
    private static final float BOOK_FILE_Y = 1944;
    private static final float FOLDER_Y = 2070;

    // Each test gets fresh files and folders, removed after it runs, so the two picks never see
    // each other's books.
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aBookFilePickedFromTheMenuComesOntoTheShelf() throws Exception {
        File book = temp.newFile("garden.fb2");
        // The book-title element is what the shelf must show; the bytes are written as UTF-8 to
        // match the XML declaration.
        Files.write(book.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<FictionBook xmlns=\"http://www.gribuser.ru/xml/fictionbook/2.0\">"
                + "<description><title-info><author><first-name>Ada</first-name><last-name>Lindqvist</last-name></author>"
                + "<book-title>The Picked Garden</book-title><lang>en</lang></title-info></description>"
                + "<body><section><p>The gate opened at dawn.</p></section></body></FictionBook>").getBytes(StandardCharsets.UTF_8));

        LibraryImportViewModel viewModel = pickFromMenu(BOOK_FILE_Y, book);

        // Titles are listed in sorted order because waitForShelf compares against a sorted list.
        waitForShelf(viewModel, "The Lamplighter's Week", "The Picked Garden");
    }

    @Test
    public void aFolderPickedFromTheMenuBringsTheBooksInItAndItsSubfoldersOntoTheShelf() throws Exception {
        File folder = temp.newFolder("books");
        // The EPUB sits at the top of the folder, and the PDF is moved into the subfolder "more",
        // so the expected list proves the walk goes into subfolders.
        EpubImportTest.writeEpub(new File(folder, "river-town.epub"), EpubImportTest.epub2());
        File more = new File(folder, "more");
        more.mkdir();
        File pdf = PdfImportTest.writePdf("three-pages.pdf", null);
        Files.move(pdf.toPath(), new File(more, pdf.getName()).toPath());
        // Not a book: skipped.
        Files.write(new File(folder, "notes.txt").toPath(), "not a book".getBytes(StandardCharsets.UTF_8));

        LibraryImportViewModel viewModel = pickFromMenu(FOLDER_Y, folder);

        // The PDF comes onto the shelf under its file name without the extension, "three-pages".
        waitForShelf(viewModel, "The Lamplighter's Week", "The River Town", "three-pages");
        assertNull(viewModel.getRecentResults().getValue());
    }

    /** From the app's start (the sample open in the reader): back, "+", the menu item, the picker's answer. */
    private static LibraryImportViewModel pickFromMenu(float itemY, File picked) throws Exception {
        // setup() takes the activity through create, start and resume, and the first start opens
        // the bundled sample in the reader.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AppLauncher.settle(root);
        // Back leaves the reader for the shelf, where the "+" button is.
        activity.onBackPressed();
        AppLauncher.settle(root);
        // A press and a release at the same point make a tap, here on "+"; settle lets the menu
        // open before its item is touched.
        AppLauncher.touch(root, 935, 2206, 935, 2206);
        AppLauncher.settle(root);
        AppLauncher.touch(root, 825, itemY, 825, itemY);
        AppLauncher.pick(activity, picked);
        // The application builds its graph lazily; the first getValue creates it, and later calls
        // return the same object.
        return (LibraryImportViewModel) ((ListaiApplication) activity.getApplication()).lazyGraph.getValue();
    }

    /** Until the shelf's book list holds just these titles. */
    private static void waitForShelf(LibraryImportViewModel viewModel, String... titles) {
        List<String> expected = List.of(titles);
        // Sorting makes the check independent of shelf order, and because list equality needs
        // equal size, a missing or extra book keeps the wait going until waitFor fails after its
        // 20 seconds.
        LibraryDatabaseTest.waitFor(() -> viewModel.getBooks().getValue().stream().map(Item::getTitle).sorted().toList().equals(expected));
    }
}
