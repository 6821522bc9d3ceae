/*
 * Generates an FB2 document from the CHAPTERS and FOOTNOTE tables, with a PNG cover embedded as a
 * base64 binary. It delivers the document to MainActivity through a VIEW intent, either at launch
 * or to the running activity, as a plain or zipped file, and waits until the view model's import
 * settles. The tests check the stored row, the copied book and cover files, and the parsed
 * document the reader gets. Rejection cases check the error dialog's title and message and that
 * only the bundled sample stays stored. fb2() fills the cover field on its first call, so it must
 * run before assertImported compares cover bytes.
 */
package com.dorvivex.listai;

import static com.dorvivex.listai.LibraryDatabaseTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.BlockNode;
import unnamed.BlockTexts;
import unnamed.BookDocument;
import unnamed.BookRepository;
import unnamed.BookTocEntry;
import unnamed.ErrorInfo;
import unnamed.IndexedBookNote;
import unnamed.Item;
import unnamed.LibraryImportViewModel;
import unnamed.ReadPhaseState;

/**
 * A book file sent to the app with a VIEW intent is imported from the start of MainActivity: the
 * row in library.db, the copied book and its cover, and the document the reader opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class ImportFb2Test {
    /**
     * The apostrophe is written as &apos; in the book-title element, and the lookup in
     * assertImported needs the unescaped title back.
     */
    private static final String TITLE = "The Clockmaker's Garden";
    /**
     * Each row is one chapter: element 0 is the section title and the rest are paragraphs. fb2()
     * turns the "[1]" marker into a note link, and expectedCharacters counts every string here.
     */
    private static final String[][] CHAPTERS = {
            {"First Hour", "The clockmaker opened the gate at dawn and counted the hedges twice.",
                    "Every path in the garden ended at a sundial.[1]"},
            {"Second Hour", "By noon the shadows had shortened to nothing.",
                    "He wound the great clock and listened to it breathe."},
            {"Third Hour", "In the evening the birds settled on the hands of the clock."},
    };
    /**
     * This is the body of the single note section n1, and the parsed note's preview text must
     * equal it exactly.
     */
    private static final String FOOTNOTE = "The sundials were set a minute apart, one for each bed of roses.";

    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    /** The cover image the book carries as a binary. */
    private byte[] cover;

    @Test
    public void viewIntentImportsFb2WithChaptersFootnoteAndCover() throws Exception {
        File book = temp.newFile("clockmaker.fb2");
        write(book, fb2().getBytes(StandardCharsets.UTF_8));

        // startWithView returns only after the import job and the start-up work are done.
        LibraryImportViewModel viewModel = startWithView(Uri.fromFile(book));

        assertNull(viewModel.getRecentResults().getValue());
        assertImported(viewModel);
    }

    @Test
    public void zippedFb2SentToTheRunningAppReachesTheShelf() throws Exception {
        File book = temp.newFile("clockmaker.fb2.zip");
        write(book, zip("clockmaker.fb2", fb2().getBytes(StandardCharsets.UTF_8)));
        // The activity starts with no intent here, so the book arrives later through a new intent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        LibraryImportViewModel viewModel = graph(controller);
        // The shelf already shows the sample when the book comes in.
        waitFor(() -> !viewModel.getImportMode().getValue() && viewModel.getBooks().getValue().size() == 1);

        // newIntent hands the VIEW intent to the activity that is already running, and the file is
        // a zip holding a single fb2 entry.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(book)));
        waitForImport(viewModel);

        assertNull(viewModel.getRecentResults().getValue());
        assertImported(viewModel);
    }

    @Test
    public void brokenEmptyAndDoctypeFilesEndInTheirMessagesAndStoreNoRow() throws Exception {
        // Cutting the text just before the first closing section tag leaves elements unclosed, so
        // the XML cannot be parsed.
        String broken = fb2().substring(0, fb2().indexOf("</section>"));
        assertRejected("broken.fb2", broken.getBytes(StandardCharsets.UTF_8), R.string.library_error_invalid);
        // zip(null, null) produces a valid archive with no entries at all.
        assertRejected("empty.fb2.zip", zip(null, null), R.string.library_error_empty_zip);
        // A DOCTYPE declaring an internal entity is put before the root element, and such a file
        // must be rejected as invalid.
        String doctype = fb2().replace("<FictionBook ", "<!DOCTYPE FictionBook [<!ENTITY who \"Nobody\">]>\n<FictionBook ");
        assertRejected("doctype.fb2", doctype.getBytes(StandardCharsets.UTF_8), R.string.library_error_invalid);
    }

    @Test
    public void bundledSampleIsImportedOnFirstStart() throws Exception {
        // With no intent, only the start-up work runs, and that work stores the bundled sample.
        LibraryImportViewModel viewModel = graph(Robolectric.buildActivity(MainActivity.class).setup());
        waitFor(() -> !viewModel.getImportMode().getValue());

        List<Item> books = books(viewModel);
        assertEquals(1, books.size());
        assertEquals("The Lamplighter's Week", books.get(0).getTitle());
        assertEquals("Mira Vale", books.get(0).getAuthors());
        assertTrue(viewModel.repository.getFileStore().resolveBookFile(books.get(0).getFileName()).isFile());
    }

    /**
     * The file is launched through a VIEW intent, and the recent result must then be an ErrorInfo.
     * If the result has another type the cast throws, and if it is absent the next line throws.
     */
    private void assertRejected(String name, byte[] content, int message) throws Exception {
        File book = temp.newFile(name);
        write(book, content);
        LibraryImportViewModel viewModel = startWithView(Uri.fromFile(book));
        // The shelf's error dialog names the file and gives its message.
        ErrorInfo error = (ErrorInfo) viewModel.getRecentResults().getValue();
        assertEquals(name, error.title);
        assertEquals(viewModel.context.getString(message), error.message);
        // Only the sample is stored, and the copy of the rejected file is gone.
        List<Item> books = books(viewModel);
        // The file name is passed as the assertion message so a failure shows which rejected case
        // broke.
        assertEquals(name, 1, books.size());
        File sample = viewModel.repository.getFileStore().resolveBookFile(books.get(0).getFileName());
        // The folder holding the sample's file must list that file alone, which proves the
        // rejected file's copy was removed.
        assertEquals(name, List.of(sample.getName()), List.of(sample.getParentFile().list()));
    }

    @SuppressWarnings("unchecked")
    private void assertImported(LibraryImportViewModel viewModel) throws Exception {
        // Filtering by title leaves out the sample, which is in the same list.
        List<Item> rows = new ArrayList<>();
        for (Item item : books(viewModel)) {
            if (item.getTitle().equals(TITLE)) {
                rows.add(item);
            }
        }
        assertEquals(1, rows.size());
        Item item = rows.get(0);
        // The shelf shows the new row.
        waitFor(() -> viewModel.getBooks().getValue().contains(item));
        assertEquals("Ada Lindqvist, Noor Haddad", item.getAuthors());
        // With the strings in CHAPTERS this must equal expectedCharacters(), so titles and
        // paragraphs all count toward the total.
        assertEquals(expectedCharacters(), item.getTotalCharacters());
        BookRepository repository = viewModel.repository;
        assertTrue(repository.getFileStore().resolveBookFile(item.getFileName()).isFile());
        assertNotNull(item.getCoverName());
        assertArrayEquals(cover, Files.readAllBytes(new File(item.getCoverName()).toPath()));

        // The shelf opens the book (ShelfItemClick); the reader gets the loaded session.
        viewModel.onSearchChanged(item.name);
        waitFor(() -> viewModel.activeSession.getValue() instanceof ReadPhaseState
                && ((ReadPhaseState) viewModel.activeSession.getValue()).session.book.id.equals(item.name));
        BookDocument document = ((ReadPhaseState) viewModel.activeSession.getValue()).session.book;
        List<String> toc = new ArrayList<>();
        // Table-of-contents entries arrive as Object and are cast to read their titles, which must
        // be the three section titles in order.
        for (Object entry : document.tableOfContents) {
            toc.add(((BookTocEntry) entry).title);
        }
        assertEquals(List.of("First Hour", "Second Hour", "Third Hour"), toc);
        StringBuilder text = new StringBuilder();
        // All block texts are joined with newlines. The first chapter's paragraph still ends in
        // "[1]", so the note link's text must stay inline in the body.
        for (Object block : document.blocks) {
            text.append(BlockTexts.textOf((BlockNode) block)).append('\n');
        }
        for (String[] chapter : CHAPTERS) {
            // The loop starts at 1 to skip titles, which are checked through the table of contents
            // instead.
            for (int i = 1; i < chapter.length; i++) {
                assertTrue(text.toString(), text.indexOf(chapter[i]) >= 0);
            }
        }
        // There must be one note with one reference, and its preview must be exactly FOOTNOTE, so
        // the note's "1" title is left out of the preview.
        List<IndexedBookNote> notes = (List<IndexedBookNote>) document.index.notes;
        assertEquals(1, notes.size());
        assertEquals(1, notes.get(0).references.size());
        assertEquals(FOOTNOTE, BlockTexts.nodesText(notes.get(0).previewContent));
        assertNotNull(document.metadata.coverImageId);
    }

    /** Each title and paragraph counts its text and one separator, less the last separator. */
    private static long expectedCharacters() {
        // Each string adds its length plus one, and the final minus one drops the trailing
        // separator. For the strings "ab" and "c" this gives 3 + 2 - 1 = 4, which is "ab", a
        // separator, then "c".
        long total = 0;
        for (String[] chapter : CHAPTERS) {
            for (String text : chapter) {
                total += text.length() + 1;
            }
        }
        return total - 1;
    }

    private LibraryImportViewModel startWithView(Uri uri) {
        // The VIEW intent is given at build time, so setup() starts the import during activity
        // creation.
        LibraryImportViewModel viewModel = graph(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup());
        waitForImport(viewModel);
        return viewModel;
    }

    private static LibraryImportViewModel graph(ActivityController<MainActivity> controller) {
        // The application's lazy graph value serves as the import view model for every test here.
        return (LibraryImportViewModel) ((ListaiApplication) controller.get().getApplication()).lazyGraph.getValue();
    }

    /** Until the import job and the start-up work (the sample, reopening the last book) are done. */
    private static void waitForImport(LibraryImportViewModel viewModel) {
        // A null job means the import has not started, so the wait also needs a completed job and
        // import mode turned off.
        waitFor(() -> {
            Job job = viewModel.getImportJob();
            return job != null && job.isCompleted() && !viewModel.getImportMode().getValue();
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Item> books(LibraryImportViewModel viewModel) throws InterruptedException {
        // FlowKt.first inside runBlocking returns the repository's book list as it stands now,
        // taken once.
        return (List<Item>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(viewModel.repository.getBookFlow(), continuation));
    }

    private String fb2() {
        // The cover is created once for each test instance and then reused, so the two fb2() calls
        // for the broken case embed the same bytes.
        if (cover == null) {
            // A 4×6 bitmap in one colour makes a small, repeatable PNG.
            Bitmap bitmap = Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF3366AA);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            cover = png.toByteArray();
        }
        StringBuilder xml = new StringBuilder();
        // The header names two authors and the escaped title, and its coverpage points at the
        // binary whose id is cover.png.
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<FictionBook xmlns=\"http://www.gribuser.ru/xml/fictionbook/2.0\" xmlns:l=\"http://www.w3.org/1999/xlink\">\n")
                .append("<description><title-info><genre>prose</genre>")
                .append("<author><first-name>Ada</first-name><last-name>Lindqvist</last-name></author>")
                .append("<author><first-name>Noor</first-name><last-name>Haddad</last-name></author>")
                .append("<book-title>").append(TITLE.replace("'", "&apos;")).append("</book-title>")
                .append("<coverpage><image l:href=\"#cover.png\"/></coverpage><lang>en</lang></title-info>")
                .append("</description>\n<body>\n");
        for (String[] chapter : CHAPTERS) {
            // Each chapter becomes one section, with element 0 as its title paragraph.
            xml.append("<section><title><p>").append(chapter[0]).append("</p></title>");
            for (int i = 1; i < chapter.length; i++) {
                // Only the "[1]" marker is replaced, by a note-type link to section n1.
                xml.append("<p>").append(chapter[i].replace("[1]", "<a l:href=\"#n1\" type=\"note\">[1]</a>"))
                        .append("</p>");
            }
            xml.append("</section>\n");
        }
        // A second body named notes holds section n1. The cover follows as a base64 binary encoded
        // with NO_WRAP, so no line breaks appear inside the element.
        xml.append("</body>\n<body name=\"notes\"><section id=\"n1\"><title><p>1</p></title><p>")
                .append(FOOTNOTE).append("</p></section></body>\n")
                .append("<binary id=\"cover.png\" content-type=\"image/png\">")
                .append(Base64.encodeToString(cover, Base64.NO_WRAP))
                .append("</binary>\n</FictionBook>\n");
        return xml.toString();
    }

    private static byte[] zip(String entryName, byte[] content) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // A null entry name writes no entry, and closing the stream still finishes the
            // archive, so the result is an empty zip.
            if (entryName != null) {
                zip.putNextEntry(new ZipEntry(entryName));
                zip.write(content);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static void write(File file, byte[] content) throws IOException {
        // The bytes are written as given, and try-with-resources closes the stream even if the
        // write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
    }
}
