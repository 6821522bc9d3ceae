// Stand-in for Compose foundation's LazyListIntervalContent: a lazy list's items as intervals.
package unnamed;

public final class IntervalContent {
    // base: the item count; content: an ObjectVector of Interval in index order.
    public final KeyIndexData intervals;

    public IntervalContent(KeyIndexData intervals) {
        this.intervals = intervals;
    }
}
