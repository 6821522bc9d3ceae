/*
 * Wraps one BookDocument; a.getClass() throws NullPointerException at once when it is null.
 */
package unnamed;

/**
 * The pages shown before the text: a document whose first page is the cover and whose other pages
 * lead into the book.
 */
public final class NoteSource {
    public final BookDocument a;

    public NoteSource(BookDocument a) {
        a.getClass();
        this.a = a;
    }
}
