/*
 * Breaks the ties of a given entry order by archive position, which gives a total order over
 * IndexedEntry values.
 */
package unnamed;

import java.util.Comparator;

/**
 * A comparator refined by kind: 0 orders archive entries (IndexedEntry) by the given order and,
 * where it finds them equal, by their position in the archive, so the pick is always the same.
 */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;
    public final Comparator order;

    public IndexedComparator(int kind, Comparator order) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public int compare(Object first, Object second) {
        int result = order.compare(first, second);
        // When order finds two entries equal, indices 2 and 7 give -1, so the earlier entry sorts
        // first; both arguments must then be IndexedEntry, or the cast throws.
        return result != 0 ? result : Integer.compare(((IndexedEntry) first).index, ((IndexedEntry) second).index);
    }
}
