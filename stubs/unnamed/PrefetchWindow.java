// Stand-in for a lazy list state's prefetch bookkeeping: the prefetch scheduled for the items about to show.
package unnamed;

public final class PrefetchWindow {
    public PrefetchHandle current;

    /** Cancels the scheduled prefetch: after a jump the items it was for are no longer next. */
    public void reset() {
        PrefetchHandle handle = current;
        if (handle != null) {
            handle.cancel();
        }
    }
}
