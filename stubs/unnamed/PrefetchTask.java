// Stand-in for a queued prefetch in Compose's prefetch scheduler: the request and its priority (1 urgent, 0 idle).
package unnamed;

public final class PrefetchTask {
    public final int priority;
    public final PrefetchRequest request;

    public PrefetchTask(int priority, PrefetchRequest request) {
        this.priority = priority;
        this.request = request;
    }
}
