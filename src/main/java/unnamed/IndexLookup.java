/*
 * Maps a page slot to the page shown for it. Slots outside 0 to count - 1 are refused, and the
 * spread arithmetic is left to PageWindow.spreadStart.
 */
package unnamed;

/**
 * Places a page slot among count pages: in single layout the slot itself, in spread layout the
 * left page of its spread. With firstAlone the first page is a spread of its own and pairs start at
 * page 1.
 */
public final class IndexLookup {
    public final int count;
    public final boolean firstAlone;

    public IndexLookup(int count, boolean firstAlone) {
        this.count = count;
        this.firstAlone = firstAlone;
    }

    /** The page index shown for slot, or null when the slot is outside the pages. */
    public final Integer a(SlotIndex slot, Layout4 mode) {
        int index = slot.index;
        // The bounds are half-open: with count 5, slot 4 is kept, while slots 5 and -1 give null.
        if (index < 0 || index >= count) {
            return null;
        }
        return PageWindow.spreadStart(index, mode, firstAlone);
    }
}
