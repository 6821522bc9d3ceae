/*
 * Each value is stored under several field names that always hold the same object: id and pageId,
 * end and endLocation, runs and items, plus the letter fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** One laid-out page: its index, the book locations it spans, its text runs and its footnotes. */
public final class PageLayout {
    public final long id;
    public final long pageId;
    public final BookLocation start;
    public final BookLocation end;
    public final BookLocation endLocation;
    public final List<TextRun> runs;
    public final List<TextRun> items;
    public final int number;
    public final String title;
    public final List footnotes;
    // The same values under the names the page state manager reads: start, end, runs and page number.
    public final BookLocation b;
    public final BookLocation c;
    public final List<TextRun> d;
    public final int e;

    /**
     * The lists are kept as passed, so runs and items see any later change made to that list.
     */
    public PageLayout(long id, BookLocation start, BookLocation end, List<TextRun> runs, int number, String title, List footnotes) {
        this.id = id;
        this.pageId = id;
        this.start = start;
        this.end = end;
        this.endLocation = end;
        this.runs = runs;
        this.items = runs;
        this.number = number;
        this.title = title;
        this.footnotes = footnotes;
        this.b = start;
        this.c = end;
        this.d = runs;
        this.e = number;
    }

    public PageLayout(long id, BookLocation start, BookLocation end, List<TextRun> runs, int number, String title) {
        // Pages without footnotes get Collections.emptyList(), which is immutable, so footnotes is
        // never null through this constructor.
        this(id, start, end, runs, number, title, Collections.emptyList());
    }
}
