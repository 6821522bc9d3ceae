/*
 * Pairs a parsed document with its shelf row so both travel as one object.
 */
package unnamed;

/** An opened book: the parsed document (its id is the book id) and its shelf row with the saved progress. */
public final class BookSession {
    public final BookDocument book;
    public final Item item;

    public BookSession(BookDocument book, Item item) {
        this.book = book;
        this.item = item;
    }
}
