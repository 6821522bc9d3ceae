/*
 * Mirrors one row of the bookmarks table with value equality, matching hashing and a readable
 * toString, so rows read at different times compare equal when their columns match.
 */
package unnamed;

import java.util.Objects;

/** A row of the bookmarks table: a saved place in a book with a short text snippet. */
public final class Bookmark {
    public final String id;
    public final String bookId;
    public final String blockId;
    public final int charOffset;
    public final long globalOffset;
    public final long createdAt;
    public final String snippet;

    public Bookmark(String id, String bookId, String blockId, int charOffset, long globalOffset, long createdAt, String snippet) {
        this.id = id;
        this.bookId = bookId;
        this.blockId = blockId;
        this.charOffset = charOffset;
        this.globalOffset = globalOffset;
        this.createdAt = createdAt;
        this.snippet = snippet;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bookmark)) {
            return false;
        }
        Bookmark b = (Bookmark) other;
        // Compares all seven columns: the four Strings by value with equals, the numbers with ==.
        return id.equals(b.id) && bookId.equals(b.bookId) && blockId.equals(b.blockId) && charOffset == b.charOffset
                && globalOffset == b.globalOffset && createdAt == b.createdAt && snippet.equals(b.snippet);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal bookmarks always hash alike.
        return Objects.hash(id, bookId, blockId, charOffset, globalOffset, createdAt, snippet);
    }

    @Override
    public String toString() {
        // Lists every field by name, and the snippet is printed whole.
        return "Bookmark(id=" + id + ", bookId=" + bookId + ", blockId=" + blockId + ", charOffset=" + charOffset
                + ", globalOffset=" + globalOffset + ", createdAt=" + createdAt + ", snippet=" + snippet + ')';
    }
}
