/*
 * Turns a book's nested table of contents into a flat list of lines, each with its own id and
 * start offset, and keeps each entry's target location. resolvePage maps an entry index and title
 * offset to a position in that flow. c finds which laid-out page holds each target so entries can
 * show page numbers, trying exact block runs first and falling back to offset order only once
 * pagination is complete.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The book's table of contents as pages of their own: one line per entry in reading order, a
 * nested entry right after its parent. Each line is a block with the entry's id, so a position on
 * the contents pages is an entry index and an offset in its title. It also gives each entry the
 * number of the text page its target is on, once that page is laid out.
 */
public final class DestinationResolver implements PageLookup {
    public final String title;
    public final ArrayList tocEntries;
    // Entry id (CacheKey) to the book location the entry points at; entries without one are left out.
    public final LinkedHashMap targets;
    // Where each entry's line starts in the contents flow, counted as the reading flow counts blocks.
    public final ArrayList<Long> lineOffsets;

    public DestinationResolver(BookDocument book, String title) {
        // These calls make a null argument throw a NullPointerException before any work is done.
        book.getClass();
        title.getClass();
        this.title = title;
        this.tocEntries = new ArrayList();
        this.targets = new LinkedHashMap();
        this.lineOffsets = new ArrayList<>();
        addEntries(book.tableOfContents, 0);
    }

    private void addEntries(List entries, int depth) {
        for (Object item : entries) {
            BookTocEntry source = (BookTocEntry) item;
            // Ids come from the running list size, so they are unique and follow reading order;
            // the third line added gets index 2.
            String id = "listai:toc:" + tocEntries.size();
            BookLocation target = source.location;
            long offset = 0L;
            if (!tocEntries.isEmpty()) {
                int last = tocEntries.size() - 1;
                // One separator after each line, as in the reading flow.
                offset = lineOffsets.get(last) + ((TocEntry) tocEntries.get(last)).title.length() + 1L;
            }
            tocEntries.add(new TocEntry(id, source.title, target != null ? target.blockId : null, depth, new ArrayList()));
            // lineOffsets and tocEntries are appended together, so index i of one always matches
            // index i of the other.
            lineOffsets.add(offset);
            if (target != null) {
                targets.put(new CacheKey(id), target);
            }
            if (source.children != null) {
                addEntries(source.children, depth + 1);
            }
        }
    }

    /**
     * The position on the contents pages of entry chapterIndex at charOffset; both are clamped to
     * the entries and the title's length.
     */
    @Override
    public BookLocation resolvePage(int chapterIndex, int charOffset) {
        if (tocEntries.isEmpty()) {
            return new BookLocation(0, 0L, "listai:toc");
        }
        int index = Math.max(0, Math.min(chapterIndex, tocEntries.size() - 1));
        TocEntry entry = (TocEntry) tocEntries.get(index);
        // For example, with 3 entries, index 7 clamps to 2, and offset 50 in a 20-character title
        // clamps to 20, giving the flow position lineOffsets[2] + 20.
        int offset = Math.max(0, Math.min(charOffset, entry.title.length()));
        return new BookLocation(offset, lineOffsets.get(index) + offset, entry.id);
    }

    public final BookLocation b(Integer chapterIndex, int charOffset) {
        return resolvePage(chapterIndex.intValue(), charOffset);
    }

    /**
     * The printed page number of each entry's target (entry id as CacheKey to Integer), looked up
     * in the text pages and then in the notes pages. A target past the pages laid out so far gets
     * no number until pagination reaches it.
     */
    public final Map c(PageRequest text, PageRequest notes) {
        LinkedHashMap numbers = new LinkedHashMap();
        for (Object item : targets.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            BookLocation target = (BookLocation) entry.getValue();
            // The order matters. An exact run match in the text pages beats one in the notes. Only
            // when neither matches does the offset fallback run, text pages first.
            PageLayout page = pageOf(text, target, false);
            if (page == null) {
                page = pageOf(notes, target, false);
            }
            if (page == null) {
                page = pageOf(text, target);
            }
            if (page == null) {
                page = pageOf(notes, target);
            }
            if (page != null) {
                // Targets found on no page are left out of the map, so a missing key means no
                // number yet.
                numbers.put(entry.getKey(), page.number);
            }
        }
        return numbers;
    }

    private static PageLayout pageOf(PageRequest request, BookLocation location) {
        return pageOf(request, location, true);
    }

    private static PageLayout pageOf(PageRequest request, BookLocation location, boolean fallback) {
        if (request == null || request.pages.isEmpty()) {
            return null;
        }
        List<PageLayout> pages = request.pages;
        for (PageLayout page : pages) {
            // Runs are matched by block id and half-open character range. For example, a run from
            // 10 to 20 holds offsets 10 through 19, and an empty run from 10 to 10 holds offset 10
            // only.
            for (TextRun run : page.runs) {
                // Runs cover [startChar, endChar); an empty run still holds its start.
                if (run.key.equals(location.blockId) && location.charOffset >= run.startChar
                        && (location.charOffset < run.endChar || location.charOffset == run.startChar)) {
                    return page;
                }
            }
        }
        if (!request.paginationComplete || !fallback) {
            return null;
        }
        // The whole book is laid out, so the last page starting at or before the target holds it.
        PageLayout found = pages.get(0);
        for (PageLayout page : pages) {
            // The loop goes to the end without breaking, so the last page whose start offset is at
            // or below the target wins. This relies on pages being in offset order.
            if (page.start.fallbackGlobalOffset <= location.fallbackGlobalOffset) {
                found = page;
            }
        }
        return found;
    }
}
