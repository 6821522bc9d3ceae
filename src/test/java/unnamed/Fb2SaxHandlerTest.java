/*
 * Runs Fb2SaxHandler on FB2 input through the same pipeline the import uses. The bytes pass
 * through a SHA-256 DigestInputStream while XmlEncodingDetector chooses the InputSource. A
 * namespace-aware SAX reader then feeds the handler as its content, error and lexical handler.
 * When the parse ends, the finished digest becomes the book id passed to buildDocument. One test
 * checks a bundled sample book; the other checks that a DOCTYPE or truncated XML makes parsing
 * throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/** Parses FB2 the way the import does (NameTag.parseFb2Document): digest, encoding detection, SAX. */
public final class Fb2SaxHandlerTest {
    private static BookDocument parse(InputStream input) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The digest is updated only as bytes are read through this stream, so it covers the whole
        // file only after the parse has consumed it.
        DigestInputStream digestStream = new DigestInputStream(input, digest);
        Fb2SaxHandler handler = new Fb2SaxHandler(new ParseLimits());
        InputSource source = XmlEncodingDetector.detectInputSource(digestStream);
        // The reader is set up as NameTag.newXmlReader sets it up.
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
        // Registering the handler as the lexical handler lets it receive DTD and comment events,
        // not just elements and text.
        reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
        reader.parse(source);
        // digest() is called only after parse returns. The test expects the resulting id to start
        // with "sha256:".
        return handler.buildDocument(ListUtils.digestId(digest.digest()));
    }

    @Test
    public void sampleBookHasTitleChaptersAndFootnote() throws Exception {
        BookDocument book;
        // The path is relative to the working directory the tests run from.
        try (InputStream in = new FileInputStream("src/main/res/raw/stage4_reading_sample.fb2")) {
            book = parse(in);
        }
        assertEquals("The Lamplighter's Week", book.metadata.title);
        assertEquals(1, book.metadata.authors.size());
        assertTrue(book.id.startsWith("sha256:"));
        List<String> chapters = new ArrayList<>();
        collectTitles(book.tableOfContents, chapters);
        assertTrue(chapters.toString(), chapters.containsAll(List.of("Monday", "Wednesday", "Saturday")));
        // The notes body's own title forms a group too; the footnote is the section titled "1".
        List<String> noteTitles = new ArrayList<>();
        for (Object note : book.notes) {
            noteTitles.add(((ParsedBlock) note).title);
        }
        assertTrue(noteTitles.toString(), noteTitles.contains("1"));
    }

    @Test
    public void doctypeAndBrokenXmlAreRejected() {
        String doctype = "<?xml version=\"1.0\"?><!DOCTYPE FictionBook><FictionBook/>";
        // Only some Exception is required here; neither its type nor its message is checked.
        assertThrows(Exception.class, () -> parse(new ByteArrayInputStream(doctype.getBytes(StandardCharsets.UTF_8))));
        String broken = "<?xml version=\"1.0\"?><FictionBook><body><section><p>open";
        assertThrows(Exception.class, () -> parse(new ByteArrayInputStream(broken.getBytes(StandardCharsets.UTF_8))));
    }

    /**
     * Depth-first: each entry's title is added before its children's titles.
     */
    private static void collectTitles(List entries, List<String> out) {
        for (Object entry : entries) {
            out.add(((BookTocEntry) entry).title);
            collectTitles(((BookTocEntry) entry).children, out);
        }
    }
}
