// Stand-in for Compose foundation's LazyListState: where a lazy list is scrolled to.
package unnamed;

public final class Wrapper {
    public final LazyScrollPosition position;

    public Wrapper(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.position = new LazyScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    // Scroll delta not yet applied to the layout; at most half a pixel once a drag step ends.
    public float pendingScroll;
    public boolean dragging;
    public boolean reverseLayout;
    // The last measured layout (a LazyLayoutSnapshot), read as state so readers follow scrolling.
    public final MutableState layoutState = new MutableState(null, (first, second) -> first == second);
    // The layout before the last one, kept in step when the list is shifted without measuring.
    public LazyLayoutSnapshot previousLayout;
    // Written after a shift without measuring, so whatever reads it runs again.
    public final MutableState scrollTrigger = new MutableState(kotlin.Unit.INSTANCE, (first, second) -> false);
    public Remeasurement remeasurement;
    // The amount the last scroll step consumed, in pixels.
    public float lastScrolled;

    public LazyLayoutSnapshot currentLayout() {
        return (LazyLayoutSnapshot) layoutState.getValue();
    }

    public boolean canScrollForward() {
        LazyLayoutSnapshot layout = currentLayout();
        return layout != null && layout.canScrollForward;
    }

    public boolean canScrollBackward() {
        LazyLayoutSnapshot layout = currentLayout();
        return layout != null && layout.canScrollBackward();
    }

    /** Takes layout as the current one and moves the scroll position to its first visible item. */
    public void applyLayout(LazyLayoutSnapshot layout, boolean reverseLayout, boolean visibleItemsStayedTheSame) {
        this.reverseLayout = reverseLayout;
        LazyLayoutSnapshot old = currentLayout();
        if (!visibleItemsStayedTheSame) {
            previousLayout = old;
        }
        // The whole pixels this layout moved by are taken out of the pending scroll; the remainder stays pending.
        if (old != null && old.firstVisibleIndex == layout.firstVisibleIndex) {
            pendingScroll -= layout.firstVisibleOffset - old.firstVisibleOffset;
        } else {
            pendingScroll = 0.0F;
        }
        layoutState.setValue(layout);
        position.requestPosition(layout.firstVisibleIndex, layout.firstVisibleOffset);
    }

    public void notifyScrolled(float consumed, LazyLayoutSnapshot layout) {
        lastScrolled = consumed;
    }

    // The prefetch scheduled for the items about to show; a jump to another item cancels it.
    public final PrefetchWindow prefetch = new PrefetchWindow();

    /**
     * Runs block with this list's scroll scope at the given priority, as ScrollableState.scroll does;
     * the blocks run here (a jump to an item) finish without suspending, so no continuation is passed.
     */
    public Object run(InputType priority, SuspendFunction block) {
        // The priority is ignored and no mutex is taken, so a running scroll is neither cancelled
        // nor waited for, unlike LazyListState.scroll, which runs block under a MutatorMutex at
        // that priority.
        return block.invoke(new ScrollReceiver() {
        }, null);
    }
}
