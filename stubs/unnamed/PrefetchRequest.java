// Stand-in for Compose's lazy-layout prefetch request (HandleAndRequestImpl): one item index to premeasure, cancellable through its handle.
package unnamed;

public final class PrefetchRequest implements PrefetchHandle {
    public final PrefetchHandleProvider provider;
    public final int index;
    public final Object metrics;
    public final Mapper onPremeasured;
    public ConstraintsBox constraints;
    public boolean canceled;
    public boolean done;

    public PrefetchRequest(PrefetchHandleProvider provider, int index, Object metrics, Mapper onPremeasured) {
        this.provider = provider;
        this.index = index;
        this.metrics = metrics;
        this.onPremeasured = onPremeasured;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    /**
     * Runs the request unless it was cancelled. This stand-in keeps no subcomposition to precompose
     * the item into, so the request only completes; onPremeasured, which expects a premeasure
     * result, is not called.
     */
    public void execute() {
        if (!canceled) {
            done = true;
        }
    }
}
