/*
 * Opens an EPUB's zip and indexes it before any entry is read. The constructor records each file
 * entry by path, with its position in the archive. Then, if META-INF/encryption.xml exists, it
 * parses that file to collect the paths marked as encrypted. open serves later reads: it refuses
 * unknown paths and encrypted ones and caps each stream's size. parse wraps open with a fixed cap
 * and feeds the entry's XML to a SAX parser with the given handler.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The zip of an EPUB book: its file entries by path, opened with a size cap and parsed as XML.
 * A missing entry or two entries with one path make the book malformed; an entry that
 * META-INF/encryption.xml lists as encrypted cannot be read (fonts the reader never opens may be).
 */
public final class EpubArchive {
    public final ZipFile zip;
    public final EpubLimits limits;
    /** Entry path to IndexedZipEntry, in archive order. */
    public final LinkedHashMap entries;
    /** Paths of the entries META-INF/encryption.xml names in its cipher references. */
    public final HashSet encrypted;

    public EpubArchive(ZipFile zip, EpubLimits limits) throws IOException, SAXException {
        this.zip = zip;
        this.limits = limits;
        this.entries = new LinkedHashMap();
        Enumeration<? extends ZipEntry> all = zip.entries();
        int index = 0;
        while (all.hasMoreElements()) {
            ZipEntry entry = all.nextElement();
            // The archive may list at most two million entries.
            if (index >= 2000000) {
                throw EpubArchive.<RuntimeException>sneaky(new LimitExceededException("EPUB entries", 2000000L));
            }
            // Directories are not stored. A non-null result from put means an earlier entry
            // already had this path.
            if (!entry.isDirectory() && this.entries.put(entry.getName(), new IndexedZipEntry(index, entry)) != null) {
                CallbackInfoBase.fail();
            }
            index++;
        }
        // This set must exist before encryption.xml is parsed, because parse goes through open,
        // which reads it. At that point the set is still empty, so encryption.xml itself can be
        // opened.
        this.encrypted = new HashSet();
        if (this.entries.containsKey("META-INF/encryption.xml")) {
            parse("META-INF/encryption.xml", new EpubXmlParser(limits), new XmlHandlerBase() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    // Only cipherreference elements count, whatever their namespace prefix. Their
                    // URI attribute must be non-blank, or the element is skipped.
                    String reference = ReaderUtils.extractLowerName(localName, qName).equals("cipherreference")
                            ? ReaderUtils.getNonBlankAttribute(attributes, "URI") : null;
                    // The references are relative to the archive root.
                    ParsedHref path = reference != null ? ParsedHref.parse("", reference) : null;
                    if (path != null) {
                        encrypted.add(path.path);
                    }
                }
            });
        }
    }

    /** The entry at path, readable up to maxBytes uncompressed bytes. */
    public BoundedInputStream open(String path, long maxBytes) throws IOException {
        IndexedZipEntry entry = (IndexedZipEntry) this.entries.get(path);
        if (entry == null) {
            CallbackInfoBase.fail();
            throw null;
        }
        if (this.encrypted.contains(path)) {
            throw EpubArchive.<RuntimeException>sneaky(new PasswordProtectedException(null));
        }
        // Each call takes a new stream from the zip. maxBytes bounds what can be read through it,
        // and the label names the entry.
        return new BoundedInputStream(this.zip.getInputStream(entry.entry), maxBytes, "EPUB entry " + path);
    }

    /** Parses the XML document at path with handler; each document is capped at 64 MiB. */
    public void parse(String path, EpubXmlParser parser, XmlHandlerBase handler) throws IOException, SAXException {
        // The try/finally closes the entry stream even when parsing throws.
        InputStream input = open(path, 67108864L);
        try {
            parser.parse(input, handler);
        } finally {
            input.close();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
