// Stand-in for Compose's PrefetchScheduler: runs prefetch requests when the main thread is idle.
package unnamed;

public interface PrefetchScheduler {
    void schedule(PrefetchRequest request);
}
