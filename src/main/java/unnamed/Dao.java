/*
 * Binds an entity's fields to 1-based statement parameters for an insert. Kind 0 writes a
 * BookEntity with its embedded progress in 20 parameters; any other kind writes a Bookmark in 7.
 */
package unnamed;

/**
 * Binds an entity to an insert statement in the column order of its table: kind 0 a BookEntity
 * into books, kind 1 a Bookmark into bookmarks.
 */
public final class Dao {
    public final int kind;

    public Dao(int kind) {
        this.kind = kind;
    }

    public final void bind(Statement statement, Object entity) {
        switch (kind) {
            case 0: {
                BookEntity book = (BookEntity) entity;
                // Indices follow the table's column order, so adding or moving a column means
                // renumbering every later bind.
                statement.bindText(book.bookId, 1);
                statement.bindText(book.title, 2);
                statement.bindText(book.authors, 3);
                statement.bindText(book.fileName, 4);
                // Nullable text and nullable numbers bind SQL NULL instead of a value; non-null
                // fields are bound directly.
                bindNullableText(statement, book.coverName, 5);
                statement.bindLong(book.importedAt, 6);
                if (book.lastOpenedAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(book.lastOpenedAt, 7);
                }
                statement.bindLong(book.totalCharacters, 8);
                // The flag is stored as an integer: 1 for deleting, 0 otherwise.
                statement.bindLong(book.deleting ? 1L : 0L, 9);
                statement.bindLong(book.shelfOrder, 10);
                // Parameters 11 to 20 flatten the progress record into the same row, so progress
                // has to be present for the row to bind.
                ImportRecord progress = book.progress;
                bindNullableText(statement, progress.blockId, 11);
                statement.bindLong(progress.charOffset, 12);
                statement.bindLong(progress.fallbackGlobalOffset, 13);
                statement.bindText(progress.cover, 14);
                statement.bindDouble(progress.fraction, 15);
                if (progress.tocEntryIndex == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(progress.tocEntryIndex, 16);
                }
                statement.bindLong(progress.tocCharOffset, 17);
                bindNullableText(statement, progress.annotationBlockId, 18);
                statement.bindLong(progress.annotationCharOffset, 19);
                statement.bindLong(progress.annotationFallbackOffset, 20);
                return;
            }
            // Every kind other than 0 reaches this branch, so the entity has to be a Bookmark or
            // the cast throws.
            default: {
                Bookmark bookmark = (Bookmark) entity;
                statement.bindText(bookmark.id, 1);
                statement.bindText(bookmark.bookId, 2);
                statement.bindText(bookmark.blockId, 3);
                statement.bindLong(bookmark.charOffset, 4);
                statement.bindLong(bookmark.globalOffset, 5);
                statement.bindLong(bookmark.createdAt, 6);
                statement.bindText(bookmark.snippet, 7);
            }
        }
    }

    private static void bindNullableText(Statement statement, String value, int index) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(value, index);
        }
    }
}
