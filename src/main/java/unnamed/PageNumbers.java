/*
 * Equality is by map content, so two contents pages with the same numbers match whatever map class
 * holds them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The page numbers a contents page prints: for each entry on the page (entry id as CacheKey) the
 * number of the page its target is on. Part of the page's key, so the page is drawn again when a
 * number changes.
 */
public final class PageNumbers {
    public final Map byKey;

    public PageNumbers(Map byKey) {
        this.byKey = byKey;
    }

    /** The numbers of the entries whose lines are on page, taken from all entries' numbers. */
    public static PageNumbers of(PageLayout page, Map numbers) {
        // A LinkedHashMap keeps the numbers in run order, and a repeated key is stored once.
        LinkedHashMap onPage = new LinkedHashMap();
        for (TextRun run : page.runs) {
            CacheKey key = new CacheKey(run.key);
            Object number = numbers.get(key);
            // Entries without a number are left out rather than stored as null.
            if (number != null) {
                onPage.put(key, number);
            }
        }
        return new PageNumbers(onPage);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PageNumbers && byKey.equals(((PageNumbers) other).byKey));
    }

    @Override
    public int hashCode() {
        // The hash follows byKey, matching equals.
        return byKey.hashCode();
    }

    @Override
    public String toString() {
        return "PageNumbers(" + byKey + ")";
    }
}
