/*
 * Runs one prepared SELECT on the connection and turns every result row into a Bookmark, returning
 * them all as a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A read of the bookmarks table run on a database connection. Kind 2: the bookmarks of one book,
 * in the order they were made.
 */
public final class BookmarkQuery implements Mapper {
    public final String bookId;
    public final int kind;

    public BookmarkQuery(String bookId, int kind) {
        this.bookId = bookId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        Statement statement = ((Database) connection).prepare(
                "SELECT `id`,`bookId`,`blockId`,`charOffset`,`globalOffset`,`createdAt`,`snippet` FROM bookmarks WHERE bookId = ? ORDER BY createdAt ASC");
        try {
            // Index 1 binds the single ? placeholder.
            statement.bindText(bookId, 1);
            // A book with no bookmarks yields an empty list.
            List<Bookmark> bookmarks = new ArrayList<>();
            while (statement.step()) {
                // Columns are read by position in the SELECT's order, 0 for id through 6 for
                // snippet; charOffset is narrowed from long to int.
                bookmarks.add(new Bookmark(statement.getText(0), statement.getText(1), statement.getText(2), (int) statement.getLong(3),
                        statement.getLong(4), statement.getLong(5), statement.getText(6)));
            }
            return bookmarks;
        } finally {
            // Closing in finally frees the statement even when step or a read throws.
            statement.close();
        }
    }
}
