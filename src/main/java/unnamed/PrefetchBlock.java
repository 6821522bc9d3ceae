/*
 * Releases a page-state manager's hold on prefetching once the visible pages are drawn. The kind-0
 * block only posts a check to the main looper and returns at once. The check reschedules itself
 * every POLL_MILLIS while the paint snapshot's e list is non-empty and pagingBuffer.m is false.
 * When the wait ends, it clears suppressed, dispatches a paging update and relays out, always on
 * the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Blocks launched for their holder, chosen by kind. 0: after a PageStateManager restarted loading
 * with prefetching held back, waits on the main thread until the visible pages are rendered and
 * then lets prefetching go on.
 */
public final class PrefetchBlock implements BiMapper {
    /**
     * The wait between two checks; a render that takes one second is checked about ten times.
     */
    private static final long POLL_MILLIS = 100L;
    public final Object captured;
    public final Continuation completion;
    public final int kind;

    public PrefetchBlock(Object captured, Continuation completion, int kind) {
        this.captured = captured;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                PageStateManager manager = (PageStateManager) captured;
                // The block does not suspend: it schedules the first check and returns Unit, so
                // the polling goes on on the main thread after the coroutine has finished.
                new Handler(Looper.getMainLooper()).post(() -> resumeWhenRendered(manager));
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind other than 0 has no block and fails at once.
                throw new IllegalStateException("PrefetchBlock kind " + kind);
        }
    }

    private static void resumeWhenRendered(PageStateManager manager) {
        // A new viewport clears the hold on its own.
        if (!manager.suppressed) {
            // A hold that was already cleared ends the polling without a second dispatch or
            // relayout.
            return;
        }
        PagingSnapshot snapshot = (PagingSnapshot) manager.pagingBuffer.paintFlow.getValue();
        // Polling goes on only while snapshot.e has entries and m is false; an empty e list ends
        // the wait at the first check.
        if (!snapshot.e.isEmpty() && !manager.pagingBuffer.m) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> resumeWhenRendered(manager), POLL_MILLIS);
            return;
        }
        // The hold is cleared before the dispatch and relayout, so both run with suppressed
        // already false.
        manager.suppressed = false;
        manager.dispatchPagingUpdate();
        manager.relayout();
    }
}
