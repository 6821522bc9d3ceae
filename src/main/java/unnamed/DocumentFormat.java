/*
 * Enumerates the readable book formats, each with the extension of a shared copy, and maps each
 * format to the MIME type that copy is sent with. Recognising a file's format is handed to
 * MultiPolicy, which looks at the file's content rather than its name.
 */
package unnamed;

import java.io.File;

/**
 * The book file formats the library reads, with the file extension a shared copy gets. The order
 * matters: the repository picks the parser by ordinal (FB2 plain or zipped, EPUB, PDF).
 */
public enum DocumentFormat {
    FB2("fb2"),
    FB2_ZIP("fb2.zip"),
    EPUB("epub"),
    PDF("pdf");

    public final String extension;

    DocumentFormat(String extension) {
        this.extension = extension;
    }

    /** The MIME type a shared copy of this format is sent with. */
    public String getMimeType() {
        // Every constant without its own case falls to the default and gets application/pdf; of
        // the current constants, that is only PDF.
        switch (this) {
            case FB2:
                return "application/x-fictionbook+xml";
            case FB2_ZIP:
                return "application/x-fictionbook+zip";
            case EPUB:
                return "application/epub+zip";
            default:
                return "application/pdf";
        }
    }

    /** Sniffs the file's first bytes (MultiPolicy.detectFormat). */
    public static DocumentFormat detectDocumentFormat(File file) {
        return MultiPolicy.detectFormat(file);
    }
}
