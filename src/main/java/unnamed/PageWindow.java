/*
 * Works out which page indices to show and which to prefetch for a reader position, in single or
 * spread layout. around decides what the window holds, and addSpread enforces the index range and
 * skips duplicates. Lists near the book's ends can therefore be shorter than a full window.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages around the reader's place: a those on screen, b those to render ahead, nearest first
 * and the way the reader is turning before the other way.
 */
public final class PageWindow {
    public final List<Integer> a;
    public final List<Integer> b;

    public PageWindow(List<Integer> a, List<Integer> b) {
        this.a = a;
        this.b = b;
    }

    /** The left page of the spread holding index (index itself in single layout). */
    public static int spreadStart(int index, Layout4 mode, boolean firstAlone) {
        // Without firstAlone, pairs are (0,1), (2,3) and so on. With firstAlone, page 0 stands
        // alone and pairs are (1,2), (3,4); for example, index 4 gives 4 - 3 % 2 = 3.
        if (mode != Layout4.SPREAD) {
            return index;
        }
        if (firstAlone) {
            return index == 0 ? 0 : index - (index - 1) % 2;
        }
        return index - index % 2;
    }

    /** The pages on screen for slot: one page, or the two of its spread, within count. */
    public static List<Integer> visible(SlotIndex slot, Layout4 mode, int count) {
        ArrayList<Integer> pages = new ArrayList<>();
        // Always pairs from page 0, whatever the book's first-page setting.
        addSpread(pages, spreadStart(slot.index, mode, false), mode, count);
        return pages;
    }

    /**
     * The pages on screen and to prefetch for a place: around a slot, the next and previous spread
     * and one more spread ahead; before the first page or after the last, the nearest spread is
     * prefetched with nothing on screen.
     */
    public static PageWindow around(ViewportState state, Layout4 mode, int count, Direction direction) {
        // One step is a whole spread, so neighbouring spreads start two pages apart in spread
        // layout.
        int step = mode == Layout4.SPREAD ? 2 : 1;
        ArrayList<Integer> shown = new ArrayList<>();
        ArrayList<Integer> ahead = new ArrayList<>();
        // An empty book yields two empty lists.
        if (count <= 0) {
            return new PageWindow(shown, ahead);
        }
        if (state instanceof SlotIndex) {
            int start = spreadStart(((SlotIndex) state).index, mode, false);
            addSpread(shown, start, mode, count);
            // Direction order makes the next spread first, then the previous one, then one more
            // ahead. For example, spread layout at slot 5 with 10 pages going forward shows [4,5]
            // and prefetches [6,7,2,3,8,9]; going backward it prefetches [2,3,6,7,0,1].
            int sign = direction == Direction.BACKWARD ? -1 : 1;
            addSpread(ahead, start + sign * step, mode, count);
            addSpread(ahead, start - sign * step, mode, count);
            addSpread(ahead, start + sign * 2 * step, mode, count);
        } else if (state instanceof FrontBoundary || state instanceof FrontRegion) {
            addSpread(ahead, 0, mode, count);
        } else {
            // Any other state counts as past the end and prefetches the last spread; for example,
            // 10 pages in spread layout give [8,9].
            addSpread(ahead, spreadStart(count - 1, mode, false), mode, count);
        }
        return new PageWindow(shown, ahead);
    }

    private static void addSpread(List<Integer> pages, int start, Layout4 mode, int count) {
        int size = mode == Layout4.SPREAD ? 2 : 1;
        for (int i = start; i < start + size; i++) {
            // Out-of-range and already-listed indices are skipped, so at slot 0 in single layout
            // going backward, the prefetch list is just [1].
            if (i >= 0 && i < count && !pages.contains(i)) {
                pages.add(i);
            }
        }
    }
}
