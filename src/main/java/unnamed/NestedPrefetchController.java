/*
 * Holds prefetch bookkeeping for a fixed list of states: one handle-list slot per state in
 * prefetchHandles, plus a flag and two counters.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final ImageRef owner;
    public final List states;
    public final List[] prefetchHandles;
    public boolean isPrefetching;
    public int prefetchCount;
    public int prefetchIndex;

    public NestedPrefetchController(final ImageRef owner, final List states) {
        this.owner = owner;
        this.states = states;
        // An empty states list logs a diagnostic but still builds the object, with a zero-length
        // array.
        this.prefetchHandles = new List[states.size()];
        if (states.isEmpty()) {
            Diagnostics.log("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
