/*
 * An immutable holder of one chapter reference, set once at construction.
 */
package unnamed;

/** Where a text page lies in the book: the table-of-contents chapter it belongs to. */
public final class PageLocation {
    public final BookTocEntry chapter;

    public PageLocation(BookTocEntry chapter) {
        this.chapter = chapter;
    }
}
