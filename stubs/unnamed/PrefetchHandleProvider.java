// Stand-in for Compose's PrefetchHandleProvider: the scheduler prefetch requests are handed to.
package unnamed;

public final class PrefetchHandleProvider {
    public final PrefetchScheduler scheduler;

    public PrefetchHandleProvider(PrefetchScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
