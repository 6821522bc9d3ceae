// Stand-in for Compose foundation's LazyListScrollPosition: the first visible item, its offset, and the range of items kept near it.
package unnamed;

public final class LazyScrollPosition {
    // Items are looked up in windows of 30, with 100 more on each side.
    private static final int WINDOW = 30;
    private static final int EXTRA = 100;

    public final AnimatedInt indexState;
    public final AnimatedInt offsetState;
    public Object lastKey;
    // An IndexRange around the first visible item, read as state so readers follow scrolling.
    public final ReadableState nearestRangeState = this::nearestRange;

    public LazyScrollPosition(int index, int offset) {
        this.indexState = new AnimatedInt(index);
        this.offsetState = new AnimatedInt(offset);
    }

    /**
     * Unlike Compose, lastKey is kept here, whereas Compose's requestPosition clears the
     * remembered first item key.
     */
    public void requestPosition(int index, int offset) {
        indexState.setValue(index);
        offsetState.setValue(offset);
    }

    private IndexRange nearestRange() {
        int windowStart = WINDOW * (indexState.value() / WINDOW);
        return new IndexRange(Math.max(windowStart - EXTRA, 0), windowStart + WINDOW + EXTRA - 1, 1);
    }
}
