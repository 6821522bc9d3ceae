// Stand-in for Compose foundation's LazyListState: where a lazy list is scrolled to.
package unnamed;

public final class Wrapper {
    public final LazyScrollPosition position;

    public Wrapper(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.position = new LazyScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
