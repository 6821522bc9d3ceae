/*
 * Carries only the id of a book that is to be opened later.
 */
package unnamed;

/** A book waiting to be opened once the reader is ready for it. */
public final class PendingBook {
    public final String bookId;

    public PendingBook(String bookId) {
        this.bookId = bookId;
    }
}
