// Stand-in for the lazy-list prefetch strategy's captured state: the observed layout info, the prefetch state and whether prefetches are urgent.
package unnamed;

public final class LazyData {
    public final ObservableState layoutState;
    public final PrefetchState prefetchState;
    public final boolean urgent;

    public LazyData(ObservableState layoutState, PrefetchState prefetchState, boolean urgent) {
        this.layoutState = layoutState;
        this.prefetchState = prefetchState;
        this.urgent = urgent;
    }
}
