package unnamed;

/** A book card as the shelf grid and its drag see it: the book's key and whether it follows the pointer. */
public final class Book {
    public final String id;
    public boolean dragging;

    public Book(String id) {
        this.id = id;
    }
}
