/*
 * Pairs a shareable file with its MIME type as two final fields set once by the constructor.
 */
package unnamed;

import java.io.File;

/** A book's copy prepared for sharing, named after its title, and the MIME type of its format. */
public final class BookShare {
    public final File file;
    public final String mimeType;

    public BookShare(File file, String mimeType) {
        this.file = file;
        this.mimeType = mimeType;
    }
}
