/*
 * Carries one bookmark's listed data as immutable fields set once by the constructor; it has no
 * behaviour of its own and keeps bookId as the LoadResult it is given.
 */
package unnamed;

/** A bookmark as the reader lists it: its id, the book, the place it marks, when it was made and its text. */
public final class BookEntry {
    public final String id;
    public final LoadResult bookId;
    public final BookLocation location;
    public final long createdAt;
    public final String label;

    public BookEntry(String id, LoadResult bookId, BookLocation location, long createdAt, String label) {
        this.id = id;
        this.bookId = bookId;
        this.location = location;
        this.createdAt = createdAt;
        this.label = label;
    }
}
