/*
 * Checks that DoctypeRejectingReader fails with an IOException as soon as a DOCTYPE declaration
 * appears, and passes any other text through unchanged. Its int argument picks the format named in
 * the message: the tests pass 0 for FB2 and 1 for EPUB. Input is encoded as UTF-8 and read back
 * through an InputStreamReader, with small chunks or single characters, so the declaration is
 * split across several read calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class DoctypeRejectingReaderTest {
    private static DoctypeRejectingReader reader(String text, int format) {
        return new DoctypeRejectingReader(
                new InputStreamReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8), format);
    }

    private static String readAll(DoctypeRejectingReader reader, int chunk) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buf = new char[chunk];
        // Reads until read returns -1. Only the n characters actually returned are appended,
        // because a short read leaves stale characters at the end of buf.
        for (int n; (n = reader.read(buf, 0, chunk)) != -1; ) {
            text.append(buf, 0, n);
        }
        return text.toString();
    }

    @Test
    public void doctypeIsRejectedEvenWhenSplitAcrossReads() {
        IOException fb2 = assertThrows(IOException.class,
                () -> readAll(reader("<?xml version=\"1.0\"?><<!DOCTYPE x><FictionBook/>", 0), 3));
        assertEquals("DOCTYPE is forbidden in FB2 documents", fb2.getMessage());
        IOException epub = assertThrows(IOException.class, () -> {
            DoctypeRejectingReader r = reader("<!DOCTYPE html><html/>", 1);
            // Goes through the single-character read() path rather than the array path.
            while (r.read() != -1) { }
        });
        assertEquals("DOCTYPE is forbidden in EPUB documents", epub.getMessage());
    }

    @Test
    public void documentWithoutDoctypePassesUnchanged() throws IOException {
        // The lowercase "<!doctype" sits inside a comment and "&lt;!DOC" is escaped text, so
        // neither is a declaration. The whole string must come back identical when read in chunks
        // of 4.
        String text = "<?xml version=\"1.0\"?><!-- <!doctype --><FictionBook><p>&lt;!DOC</p></FictionBook>";
        assertEquals(text, readAll(reader(text, 0), 4));
    }
}
