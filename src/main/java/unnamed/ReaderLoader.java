/*
 * Builds the list of a book's pages from the owner's stored names. Each page is numbered by its
 * position in the name array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The named pages of one book, handed out as ReaderPages from a start index on. */
public final class ReaderLoader {
    public final String bookId;
    public final String[] pageNames;

    public ReaderLoader(String bookId, String[] pageNames) {
        this.bookId = bookId;
        this.pageNames = pageNames;
    }

    /**
     * The pages of bookId (the owner's own book when null) from startIndex to the end. Nothing
     * here waits, so the call completes at once and never returns the suspended marker.
     */
    public static Object load(ReaderLoader owner, String bookId, int startIndex, ContextHolder continuation) {
        // A given bookId only relabels the pages; the names still come from this owner.
        String id = bookId != null ? bookId : owner.bookId;
        String[] names = owner.pageNames;
        List<ReaderPage> pages = new ArrayList<>();
        // A negative start is clamped to 0, and a start at or past the end gives an empty list.
        // With three names and start 1, the result is pages 1 and 2.
        for (int index = Math.max(0, startIndex); index < names.length; index++) {
            pages.add(new ReaderPage(id, names[index], index));
        }
        return pages;
    }
}
