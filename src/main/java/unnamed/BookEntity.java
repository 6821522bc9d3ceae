/*
 * Immutable record of one imported book, with identity, display text, file and cover names,
 * timestamps, size, import progress, a deleting flag and shelf position. Value equality and
 * hashing cover all eleven fields. withLastOpenedAt builds a copy that differs only in
 * lastOpenedAt.
 */
package unnamed;

public final class BookEntity {

    public final String bookId;

    public final String title;

    public final String authors;

    public final String fileName;

    /**
     * May be null; the constructor does not check it, and hashCode adds 0 for it when null.
     */
    public final String coverName;

    public final long importedAt;

    /**
     * Nullable boxed timestamp; null is accepted by the constructor and contributes 0 to hashCode.
     */
    public final Long lastOpenedAt;

    public final long totalCharacters;

    /**
     * Required; the constructor rejects null, and hashCode calls its hashCode directly.
     */
    public final ImportRecord progress;

    public final boolean deleting;

    public final long shelfOrder;

    /**
     * Argument order matches field order, and withLastOpenedAt relies on this when it calls it
     * positionally.
     */
    public BookEntity(String bookId, String title, String authors, String fileName, String coverName, long importedAt, Long lastOpenedAt, long totalCharacters, ImportRecord progress, boolean deleting, long shelfOrder) {
        // Calling getClass on each required reference throws NullPointerException when it is null.
        // coverName and lastOpenedAt are the only reference parameters left unchecked.
        bookId.getClass();
        title.getClass();
        authors.getClass();
        fileName.getClass();
        progress.getClass();
        this.bookId = bookId;
        this.title = title;
        this.authors = authors;
        this.fileName = fileName;
        this.coverName = coverName;
        this.importedAt = importedAt;
        this.lastOpenedAt = lastOpenedAt;
        this.totalCharacters = totalCharacters;
        this.progress = progress;
        this.deleting = deleting;
        this.shelfOrder = shelfOrder;
    }

    /**
     * Copies every field of entity except lastOpenedAt, which comes from the argument. Passing
     * null clears it, for example to mark a book as never opened.
     */
    public static BookEntity withLastOpenedAt(BookEntity entity, Long lastOpenedAt) {
        String bookId = entity.bookId;
        String title = entity.title;
        String authors = entity.authors;
        String fileName = entity.fileName;
        String coverName = entity.coverName;
        long importedAt = entity.importedAt;
        long totalCharacters = entity.totalCharacters;
        ImportRecord progress = entity.progress;
        boolean deleting = entity.deleting;
        long shelfOrder = entity.shelfOrder;
        entity.getClass();
        bookId.getClass();
        title.getClass();
        authors.getClass();
        fileName.getClass();
        progress.getClass();
        return new BookEntity(bookId, title, authors, fileName, coverName, importedAt, lastOpenedAt, totalCharacters, progress, deleting, shelfOrder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookEntity)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false. Primitive
        // fields use ==, reference fields use Equality.areEqual.
        BookEntity that = (BookEntity) obj;
        if (!Equality.areEqual(this.bookId, that.bookId)) {
            return false;
        }
        if (!Equality.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Equality.areEqual(this.authors, that.authors)) {
            return false;
        }
        if (!Equality.areEqual(this.fileName, that.fileName)) {
            return false;
        }
        if (!Equality.areEqual(this.coverName, that.coverName)) {
            return false;
        }
        if (this.importedAt != that.importedAt) {
            return false;
        }
        if (!Equality.areEqual(this.lastOpenedAt, that.lastOpenedAt)) {
            return false;
        }
        if (this.totalCharacters != that.totalCharacters) {
            return false;
        }
        if (!Equality.areEqual(this.progress, that.progress)) {
            return false;
        }
        if (this.deleting != that.deleting) {
            return false;
        }
        return this.shelfOrder == that.shelfOrder;
    }

    @Override
    public final int hashCode() {
        // Folds bookId, title, authors and fileName through the GraphicsLayers helpers with
        // multiplier 31. The nullable coverName and lastOpenedAt are added inline as 0 when null,
        // so they need no helper.
        int hash = GraphicsLayers.hashString(GraphicsLayers.hashString(GraphicsLayers.hashString(this.bookId.hashCode() * 31, 31, this.title), 31, this.authors), 31, this.fileName);
        String str = this.coverName;
        int hash2 = GraphicsLayers.hashLong((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.importedAt);
        Long l = this.lastOpenedAt;
        int hash3 = GraphicsLayers.hashLong((hash2 + (l != null ? l.hashCode() : 0)) * 31, 31, this.totalCharacters);
        // shelfOrder is added last without a further multiply, so it shifts the hash by
        // Long.hashCode(shelfOrder).
        return Long.hashCode(this.shelfOrder) + GraphicsLayers.hashBoolean((this.progress.hashCode() + hash3) * 31, 31, this.deleting);
    }

    @Override
    public final String toString() {
        // bookId is printed under the label id, not bookId.
        return "BookEntity(id=" + this.bookId + ", title=" + this.title + ", authors=" + this.authors + ", fileName=" + this.fileName + ", coverName=" + this.coverName + ", importedAt=" + this.importedAt + ", lastOpenedAt=" + this.lastOpenedAt + ", totalCharacters=" + this.totalCharacters + ", progress=" + this.progress + ", deleting=" + this.deleting + ", shelfOrder=" + this.shelfOrder + ")";
    }
}
