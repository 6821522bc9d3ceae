// Stand-in for Compose foundation's IntervalList binary search: which interval holds an item index.
package unnamed;

public final class IntervalSearch {
    private IntervalSearch() {
    }

    /** The position in intervals (an ObjectVector of Interval by startIndex) of the one holding index. */
    public static int findIndex(int index, ObjectVector intervals) {
        int low = 0;
        int high = intervals.size - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (((Interval) intervals.items[middle]).startIndex <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return low;
    }
}
