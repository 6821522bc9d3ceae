/*
 * Builds EPUB 2 and EPUB 3 archives in memory and parses them as the import does: the entry map is
 * zipped into a temporary file by writeEpub, then read through NameTag.parseEpub. The happy-path
 * tests check metadata, spine order, the table of contents, the cover, image blocks, footnotes and
 * the stored images. The other tests edit one entry of a fresh epub3() map to build a broken
 * package. They then check which message resource ReaderUtils maps the failure to. The static
 * helpers flatten a BookDocument into plain text and lists so it can be compared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorvivex.listai.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Parses EPUB files built here the way the import does (NameTag.parseEpub with a kind 10 NameTag). */
public final class EpubImportTest {
    /** The smallest valid PNG: one transparent pixel. */
    static final byte[] PNG = {
            (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0,
            0x1f, 0x15, (byte) 0xc4, (byte) 0x89, 0, 0, 0, 13, 'I', 'D', 'A', 'T', 0x78, (byte) 0x9c, 0x63, 0, 1, 0, 0, 5, 0, 1,
            0x0d, 0x0a, 0x2d, (byte) 0xb4, 0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xae, 0x42, 0x60, (byte) 0x82};

    /**
     * Both packages point their single rootfile at OEBPS/content.opf. Every href in the package
     * documents below is therefore relative to OEBPS/.
     */
    static final String CONTAINER = "<?xml version=\"1.0\"?>"
            + "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles>"
            + "<rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A chapter with a heading and paragraphs; the chapters' html root carries no default namespace. */
    static String chapter(String heading, String body) {
        // The heading goes into both the head title and an h1, so a chapter's heading also shows
        // up in mainText.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<html xmlns:epub=\"http://www.idpf.org/2007/ops\"><head><title>" + heading + "</title></head><body>"
                + "<h1>" + heading + "</h1>" + body + "</body></html>";
    }

    /**
     * Used as the second chapter of epub2 and the third of epub3. Its heading matches the last TOC
     * entry in both. The noteref links to the aside through "#n1", and assertFootnote expects that
     * aside's paragraph to become the only note.
     */
    static final String FOOTNOTE_CHAPTER = chapter("The Bridge",
            "<p>The bridge was older than the town<a epub:type=\"noteref\" href=\"#n1\">1</a>.</p>"
                    + "<aside epub:type=\"footnote\" id=\"n1\"><p>Built in 1602, says the plaque.</p></aside>");

    /** EPUB 2: an NCX table of contents and a cover named by the meta element. */
    public static Map<String, byte[]> epub2() {
        // A LinkedHashMap keeps insertion order, so writeEpub writes the entries in exactly this
        // order after mimetype.
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("META-INF/container.xml", utf8(CONTAINER));
        // There are two dc:creator elements, only one of them with a role, and both must reach
        // authors. The cover is found only through meta name="cover", whose content is the
        // manifest id "cover-image", which resolves to images/cover.png. The spine's toc attribute
        // names the NCX item.
        entries.put("OEBPS/content.opf", utf8("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"uid\">"
                + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:opf=\"http://www.idpf.org/2007/opf\">"
                + "<dc:title>The River Town</dc:title><dc:creator opf:role=\"aut\">Anna Berg</dc:creator>"
                + "<dc:creator>Ole Lind</dc:creator><dc:language>en</dc:language><dc:identifier id=\"uid\">urn:uuid:1</dc:identifier>"
                + "<meta name=\"cover\" content=\"cover-image\"/></metadata>"
                + "<manifest><item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>"
                + "<item id=\"cover-image\" href=\"images/cover.png\" media-type=\"image/png\"/>"
                + "<item id=\"map\" href=\"images/map.png\" media-type=\"image/png\"/>"
                + "<item id=\"ch1\" href=\"text/ch1.xhtml\" media-type=\"application/xhtml+xml\"/>"
                + "<item id=\"ch2\" href=\"text/ch2.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
                + "<spine toc=\"ncx\"><itemref idref=\"ch1\"/><itemref idref=\"ch2\"/></spine></package>"));
        // A flat navMap whose two navPoints give the two top-level TOC entries, in playOrder.
        entries.put("OEBPS/toc.ncx", utf8("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\"><navMap>"
                + "<navPoint id=\"p1\" playOrder=\"1\"><navLabel><text>The Ferry</text></navLabel><content src=\"text/ch1.xhtml\"/></navPoint>"
                + "<navPoint id=\"p2\" playOrder=\"2\"><navLabel><text>The Bridge</text></navLabel><content src=\"text/ch2.xhtml\"/></navPoint>"
                + "</navMap></ncx>"));
        // The img src is relative to OEBPS/text/, so "../images/map.png" resolves to
        // OEBPS/images/map.png. The test expects that path, prefixed with "epub-image:", as the
        // image id.
        entries.put("OEBPS/text/ch1.xhtml", utf8(chapter("The Ferry",
                "<p>Every morning the ferry crossed the river.</p><img src=\"../images/map.png\" alt=\"A map of the river\"/>")));
        entries.put("OEBPS/text/ch2.xhtml", utf8(FOOTNOTE_CHAPTER));
        entries.put("OEBPS/images/cover.png", PNG);
        entries.put("OEBPS/images/map.png", PNG);
        return entries;
    }

    /** EPUB 3: a nav document outside the spine and a manifest item marked cover-image. */
    static Map<String, byte[]> epub3() {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("META-INF/container.xml", utf8(CONTAINER));
        // There is no meta cover here: the cover comes from the manifest item whose properties are
        // "cover-image". The nav item has properties="nav" and is left out of the spine.
        entries.put("OEBPS/content.opf", utf8("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"uid\">"
                + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">"
                + "<dc:identifier id=\"uid\">urn:uuid:2</dc:identifier><dc:title>Winter Letters</dc:title>"
                + "<dc:creator>Mira Holm</dc:creator><dc:language>en</dc:language></metadata>"
                + "<manifest><item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>"
                + "<item id=\"cover\" href=\"cover.png\" media-type=\"image/png\" properties=\"cover-image\"/>"
                + "<item id=\"snow\" href=\"snow.png\" media-type=\"image/png\"/>"
                + "<item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/>"
                + "<item id=\"c2\" href=\"c2.xhtml\" media-type=\"application/xhtml+xml\"/>"
                + "<item id=\"c3\" href=\"c3.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
                + "<spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/><itemref idref=\"c3\"/></spine></package>"));
        // This document has two navs. Only the one with epub:type="toc" should count, with c3
        // nested under c2; the landmarks nav should be ignored. Unlike the chapters, its html root
        // declares the XHTML default namespace.
        entries.put("OEBPS/nav.xhtml", utf8("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\"><head><title>Contents</title></head><body>"
                + "<nav epub:type=\"toc\"><ol><li><a href=\"c1.xhtml\">First Letter</a></li>"
                + "<li><a href=\"c2.xhtml\">Second Letter</a><ol><li><a href=\"c3.xhtml\">The Bridge</a></li></ol></li></ol></nav>"
                + "<nav epub:type=\"landmarks\"><ol><li><a href=\"c1.xhtml\">Start</a></li></ol></nav></body></html>"));
        entries.put("OEBPS/c1.xhtml", utf8(chapter("First Letter", "<p>Dear Tove, the snow came early this year.</p>")));
        // Here the image is wrapped in a div, unlike the bare img in the EPUB 2 chapter. The test
        // still expects a block-level image.
        entries.put("OEBPS/c2.xhtml", utf8(chapter("Second Letter",
                "<div><img src=\"snow.png\" alt=\"Snow on the roofs\"/></div><p>The harbour froze on Tuesday.</p>")));
        entries.put("OEBPS/c3.xhtml", utf8(FOOTNOTE_CHAPTER));
        entries.put("OEBPS/cover.png", PNG);
        entries.put("OEBPS/snow.png", PNG);
        return entries;
    }

    @Test
    public void epub2WithNcxGivesMetadataChaptersTocCoverImageAndFootnote() throws Exception {
        // Each test writes a fresh archive into the TemporaryFolder and parses it.
        BookDocument book = parse(write(epub2()));
        assertEquals("The River Town", book.metadata.title);
        assertEquals(List.of("Anna Berg", "Ole Lind"), book.metadata.authors);
        // The cover id is "epub-image:" followed by the image's full path inside the archive.
        assertEquals("epub-image:OEBPS/images/cover.png", book.metadata.coverImageId);
        String text = mainText(book);
        assertTrue(text, text.contains("Every morning the ferry crossed the river."));
        assertTrue(text, text.contains("The bridge was older than the town"));
        // indexOf compares positions, so the chapters must appear in spine order.
        assertTrue(text, text.indexOf("The Ferry") < text.indexOf("The Bridge"));
        assertEquals(List.of("The Ferry", "The Bridge"), titles(book.tableOfContents));
        assertImageBlock(book, "epub-image:OEBPS/images/map.png");
        assertFootnote(book);
        // The cover and the chapter's image are stored, nothing else.
        assertEquals(List.of("epub-image:OEBPS/images/cover.png", "epub-image:OEBPS/images/map.png"), imageIds(book));
    }

    @Test
    public void epub3WithNavDocumentGivesMetadataNestedTocCoverImageAndFootnote() throws Exception {
        BookDocument book = parse(write(epub3()));
        assertEquals("Winter Letters", book.metadata.title);
        assertEquals(List.of("Mira Holm"), book.metadata.authors);
        assertEquals("epub-image:OEBPS/cover.png", book.metadata.coverImageId);
        String text = mainText(book);
        assertTrue(text, text.contains("Dear Tove, the snow came early this year."));
        assertTrue(text, text.contains("The harbour froze on Tuesday."));
        // Only the toc nav counts, with its nesting; the nav document is not part of the text.
        assertEquals(2, book.tableOfContents.size());
        assertEquals(List.of("First Letter", "Second Letter"), titles(book.tableOfContents));
        // The cast is needed because tableOfContents is used here as a raw list.
        assertEquals(List.of("The Bridge"), titles(((BookTocEntry) book.tableOfContents.get(1)).children));
        assertFalse(text, text.contains("Contents"));
        assertImageBlock(book, "epub-image:OEBPS/snow.png");
        assertFootnote(book);
        assertEquals(List.of("epub-image:OEBPS/cover.png", "epub-image:OEBPS/snow.png"), imageIds(book));
    }

    @Test
    public void brokenPackagesEndInTheErrorsTheImportReports() throws Exception {
        // A spine without items.
        Map<String, byte[]> emptySpine = epub3();
        // The package text is read once and reused by every variant below. Each variant still
        // starts from its own fresh epub3() map.
        String opf = new String(emptySpine.get("OEBPS/content.opf"), StandardCharsets.UTF_8);
        // The package document is a single line, so the greedy ".*" takes everything from
        // "<spine>" to "</spine>" and leaves an empty spine.
        emptySpine.put("OEBPS/content.opf", utf8(opf.replaceAll("<spine>.*</spine>", "<spine/>")));
        assertEquals(R.string.library_error_invalid, importError(emptySpine));

        // A package document whose root is not package.
        Map<String, byte[]> wrongRoot = epub3();
        // Renames both the start and end tags, so the document stays well-formed and only the root
        // name is wrong.
        wrongRoot.put("OEBPS/content.opf", utf8(opf.replace("<package ", "<book ").replace("</package>", "</book>")));
        assertEquals(R.string.library_error_invalid, importError(wrongRoot));

        // The right root name in a foreign namespace.
        Map<String, byte[]> wrongNamespace = epub3();
        // Only the package namespace is swapped, and only on the package element, so just the
        // namespace check can fail.
        wrongNamespace.put("OEBPS/content.opf", utf8(opf.replace("http://www.idpf.org/2007/opf", "http://example.com/opf")));
        assertEquals(R.string.library_error_invalid, importError(wrongNamespace));

        // Chapters encrypted with a key the reader does not have.
        Map<String, byte[]> encrypted = epub3();
        // encryption.xml lists c1.xhtml under an aes128-cbc algorithm.
        encrypted.put("META-INF/encryption.xml", utf8("<?xml version=\"1.0\"?>"
                + "<encryption xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\""
                + " xmlns:enc=\"http://www.w3.org/2001/04/xmlenc#\">"
                + "<enc:EncryptedData><enc:EncryptionMethod Algorithm=\"http://www.w3.org/2001/04/xmlenc#aes128-cbc\"/>"
                + "<enc:CipherData><enc:CipherReference URI=\"OEBPS/c1.xhtml\"/></enc:CipherData></enc:EncryptedData>"
                + "</encryption>"));
        // The chapter's content is replaced with raw bytes. The test expects
        // library_error_encrypted here rather than library_error_invalid.
        encrypted.put("OEBPS/c1.xhtml", new byte[]{(byte) 0x9d, 0x41, 0x07, (byte) 0xe3, 0x55, 0x12, (byte) 0xc0, 0x3a});
        assertEquals(R.string.library_error_encrypted, importError(encrypted));

        // An obfuscated font is listed too, but the reader never opens fonts: the book imports.
        Map<String, byte[]> obfuscatedFont = epub3();
        // Reuses the same encryption.xml but swaps the algorithm for the font-embedding one and
        // the target for a font file. That font is in no manifest.
        obfuscatedFont.put("META-INF/encryption.xml", utf8(new String(encrypted.get("META-INF/encryption.xml"), StandardCharsets.UTF_8)
                .replace("http://www.w3.org/2001/04/xmlenc#aes128-cbc", "http://www.idpf.org/2008/embedding")
                .replace("OEBPS/c1.xhtml", "OEBPS/fonts/serif.otf")));
        obfuscatedFont.put("OEBPS/fonts/serif.otf", new byte[]{0x4f, 0x54, 0x54, 0x4f});
        // Parsing succeeds, which the returned title shows.
        assertEquals("Winter Letters", parse(write(obfuscatedFont)).metadata.title);
    }

    @Test
    public void spineItemsThatAreNotXhtmlFollowTheirFallbacks() throws Exception {
        // c2 is an SVG page whose fallback chain (a PNG, then XHTML) ends in the chapter to read.
        Map<String, byte[]> fallback = epub3();
        String opf = new String(fallback.get("OEBPS/content.opf"), StandardCharsets.UTF_8);
        // Only the prefix of the c2 item is replaced, so its original tail (the XHTML media-type
        // and "/>") ends up on the new c2x item. The chain is then: spine c2 → c2.svg → fallback
        // c2png → fallback c2x, which is c2.xhtml with the XHTML media type.
        fallback.put("OEBPS/content.opf", utf8(opf
                .replace("<item id=\"c2\" href=\"c2.xhtml\"", "<item id=\"c2\" href=\"c2.svg\" media-type=\"image/svg+xml\" fallback=\"c2png\"/>"
                        + "<item id=\"c2png\" href=\"c2.png\" media-type=\"image/png\" fallback=\"c2x\"/>"
                        + "<item id=\"c2x\" href=\"c2.xhtml\"")));
        fallback.put("OEBPS/c2.svg", utf8("<svg xmlns=\"http://www.w3.org/2000/svg\"/>"));
        fallback.put("OEBPS/c2.png", PNG);
        String text = mainText(parse(write(fallback)));
        assertTrue(text, text.contains("The harbour froze on Tuesday."));

        // A chain that comes back to where it started never reaches XHTML: the book is invalid.
        Map<String, byte[]> cycle = epub3();
        // This time the whole c2 item is replaced, so no manifest item points at c2.xhtml any
        // more. c2png falls back to c2, closing the loop c2 → c2png → c2.
        cycle.put("OEBPS/content.opf", utf8(opf
                .replace("<item id=\"c2\" href=\"c2.xhtml\" media-type=\"application/xhtml+xml\"/>",
                        "<item id=\"c2\" href=\"c2.svg\" media-type=\"image/svg+xml\" fallback=\"c2png\"/>"
                                + "<item id=\"c2png\" href=\"c2.png\" media-type=\"image/png\" fallback=\"c2\"/>")));
        cycle.put("OEBPS/c2.svg", utf8("<svg xmlns=\"http://www.w3.org/2000/svg\"/>"));
        cycle.put("OEBPS/c2.png", PNG);
        assertEquals(R.string.library_error_invalid, importError(cycle));
    }

    /**
     * try-with-resources closes the file stream once parseEpub returns or throws.
     */
    static BookDocument parse(File file) throws Exception {
        try (FileInputStream input = new FileInputStream(file)) {
            return NameTag.parseEpub(input, new NameTag(10));
        }
    }

    /** The message the import shows for the file, as ImportTask maps the parse failure. */
    int importError(Map<String, byte[]> entries) throws Exception {
        // Any exception from writing or parsing is turned into a string resource id by
        // ReaderUtils.errorMessageResId.
        try {
            parse(write(entries));
        } catch (Exception e) {
            return ReaderUtils.errorMessageResId(e);
        }
        // fail throws an AssertionError, so the return after it is only there to satisfy the
        // compiler.
        fail("The broken EPUB was accepted");
        return 0;
    }

    static void assertFootnote(BookDocument book) {
        // The aside becomes a note of its own; its text is not part of the running text.
        List<String> noteTexts = new ArrayList<>();
        // Each note is cast to ParsedBlock and its blocks' texts are joined with no separator,
        // giving one string per note.
        for (Object note : book.notes) {
            StringBuilder text = new StringBuilder();
            for (Object block : ((ParsedBlock) note).blocks) {
                text.append(Equality.textOf((BlockNode) block));
            }
            noteTexts.add(text.toString());
        }
        assertEquals(List.of("Built in 1602, says the plaque."), noteTexts);
        assertFalse(mainText(book).contains("plaque"));
    }

    /** An image outside running text becomes a block of its own. */
    static void assertImageBlock(BookDocument book, String imageId) {
        // Only the top-level blocks are searched, so an image nested inside another block would
        // not count.
        for (Object block : book.blocks) {
            if (block instanceof ImageBlock && ((ImageBlock) block).src.equals(imageId)) {
                return;
            }
        }
        fail("No image block for " + imageId + " in " + book.blocks);
    }

    static List<String> imageIds(BookDocument book) {
        List<String> ids = new ArrayList<>();
        // Ids are collected in the order of book.images, and every stored image must carry a
        // non-null source.
        for (Object image : book.images) {
            ids.add(((EmbeddedImage) image).id);
            assertNotNull(((EmbeddedImage) image).source);
        }
        return ids;
    }

    static String mainText(BookDocument book) {
        StringBuilder text = new StringBuilder();
        // A newline after each block keeps adjacent block texts apart, so contains and indexOf
        // checks do not match across a block boundary.
        for (Object block : book.blocks) {
            text.append(Equality.textOf((BlockNode) block)).append('\n');
        }
        return text.toString();
    }

    /**
     * Takes a raw List and reads only the top level; children are not visited.
     */
    static List<String> titles(List entries) {
        List<String> titles = new ArrayList<>();
        for (Object entry : entries) {
            titles.add(((BookTocEntry) entry).title);
        }
        return titles;
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    File write(Map<String, byte[]> entries) throws Exception {
        File file = folder.newFile();
        writeEpub(file, entries);
        return file;
    }

    /** Writes an EPUB archive: the stored mimetype entry first, then the entries deflated. */
    public static void writeEpub(File file, Map<String, byte[]> entries) throws Exception {
        // The "mimetype" entry is written first and STORED. ZipOutputStream requires a STORED
        // entry's size and CRC to be set before putNextEntry, or the write fails.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            byte[] mimetype = utf8("application/epub+zip");
            ZipEntry first = new ZipEntry("mimetype");
            first.setMethod(ZipEntry.STORED);
            first.setSize(mimetype.length);
            CRC32 crc = new CRC32();
            crc.update(mimetype);
            first.setCrc(crc.getValue());
            zip.putNextEntry(first);
            zip.write(mimetype);
            zip.closeEntry();
            // The remaining entries use the default DEFLATED method, in the map's iteration order.
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue());
                zip.closeEntry();
            }
        }
    }
}
