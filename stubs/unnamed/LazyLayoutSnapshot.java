// Stand-in for Compose foundation's LazyListMeasureResult as scrolling sees it: the first visible item, how far it is
// scrolled, its size, and whether the list can move further either way.
package unnamed;

public final class LazyLayoutSnapshot {
    public final int firstVisibleIndex;
    public final int firstVisibleOffset;
    public final int firstItemSize;
    public final boolean canScrollForward;

    public LazyLayoutSnapshot(int firstVisibleIndex, int firstVisibleOffset, int firstItemSize, boolean canScrollForward) {
        this.firstVisibleIndex = firstVisibleIndex;
        this.firstVisibleOffset = firstVisibleOffset;
        this.firstItemSize = firstItemSize;
        this.canScrollForward = canScrollForward;
    }

    public boolean canScrollBackward() {
        return firstVisibleIndex != 0 || firstVisibleOffset != 0;
    }

    /**
     * The same layout moved by delta pixels without measuring again, or null when the move would change which item
     * comes first or go past the end; then the list must be measured again.
     */
    public LazyLayoutSnapshot scrolledBy(int delta, boolean updateAnimations) {
        int offset = firstVisibleOffset + delta;
        // updateAnimations is ignored here, while Compose's copy passes it on to each visible item
        // it shifts.
        if (offset < 0 || offset >= firstItemSize || (delta > 0 && !canScrollForward)) {
            return null;
        }
        return new LazyLayoutSnapshot(firstVisibleIndex, offset, firstItemSize, canScrollForward);
    }
}
