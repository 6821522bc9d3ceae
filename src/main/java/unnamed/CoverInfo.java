/*
 * Immutable link from a cover page to the table-of-contents entry shown beside it.
 */
package unnamed;

/** What a cover page belongs to: the chapter shown next to it. */
public final class CoverInfo {
    public final BookTocEntry chapter;

    public CoverInfo(BookTocEntry chapter) {
        this.chapter = chapter;
    }
}
