/*
 * Immutable record of one page handed out by ReaderLoader.load. Its index is the zero-based
 * position of its name in the loader's array.
 */
package unnamed;

/** One named page of a book as the reader loader hands it out: its book, name and index. */
public final class ReaderPage {
    public final String bookId;
    public final String name;
    public final int index;

    public ReaderPage(String bookId, String name, int index) {
        this.bookId = bookId;
        this.name = name;
        this.index = index;
    }

    @Override
    public String toString() {
        return "ReaderPage(bookId=" + bookId + ", name=" + name + ", index=" + index + ')';
    }
}
