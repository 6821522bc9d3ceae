/*
 * id is fixed, while dragging and topLeft are plain mutable fields; topLeft stays null until it is
 * assigned.
 */
package unnamed;

/**
 * A book card as the shelf grid and its drag see it: the book's key, whether it follows the pointer
 * and where its top-left corner is then (root pixels).
 */
public final class Book {
    public final String id;
    public boolean dragging;
    public Point topLeft;

    public Book(String id) {
        this.id = id;
    }
}
