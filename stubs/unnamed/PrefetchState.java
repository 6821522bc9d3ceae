// Stand-in for Compose's LazyLayoutPrefetchState: the handle provider once the layout is attached, and the prefetch metrics.
package unnamed;

public final class PrefetchState {
    public PrefetchHandleProvider layoutFactory;
    public Object layerScope;
}
