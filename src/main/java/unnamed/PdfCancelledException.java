/*
 * Checked exception for a book file that cannot be opened as a book, carrying a message and the
 * underlying cause.
 */
package unnamed;

/**
 * A book file that cannot be read as a book (invalid, encrypted, over a limit); the library
 * reports it as an invalid book unless a subclass says more.
 */
public class PdfCancelledException extends Exception {
    public PdfCancelledException(String message, Throwable cause) {
        super(message, cause);
    }
}
