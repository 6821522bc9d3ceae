/*
 * Builds the SegmentState for a page request when compute() runs, from a start location, the
 * status name in lower case, the tile index, scale and fallback location.
 */
package unnamed;

import java.util.Locale;

public final class PageRequestFactory implements Computation {
    public final BookLocation fallbackKey;
    public final PageStatus format;
    public final BookLocation initialPageKey;
    public final BookDocument pageStore;
    public final int scale;
    public final Integer tileIndex;

    public PageRequestFactory(BookLocation initialPageKey, BookDocument pageStore, PageStatus format, Integer tileIndex, int scale, BookLocation fallbackKey) {
        this.initialPageKey = initialPageKey;
        this.pageStore = pageStore;
        this.format = format;
        this.tileIndex = tileIndex;
        this.scale = scale;
        this.fallbackKey = fallbackKey;
    }

    @Override // unnamed.Computation
    public final Object compute() {
        BookLocation key = this.initialPageKey;
        // Without an initial key, the location (0, 0, id) of the first flattened paragraph is
        // used; a document with no paragraphs leaves the key null.
        if (key == null) {
            BlockNode it = (BlockNode) CollectionHelpers.firstOrNull(Clamps.flattenParagraphs(this.pageStore));
            key = it != null ? new BookLocation(0, 0L, it.id()) : null;
        }
        // Locale.ROOT keeps the lower-casing independent of the device locale, so the same name
        // always produces the same string.
        String lowerCase = this.format.name().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return new SegmentState(key, lowerCase, this.tileIndex, this.scale, null, null, null, this.fallbackKey);
    }
}
