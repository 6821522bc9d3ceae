// Stand-in for a coroutine-side request whose work runs when its result is asked for.
package unnamed;

public final class ScheduledRequest {
    public final Computation work;
    public volatile boolean isActive = true;

    public ScheduledRequest(Computation work) {
        this.work = work;
    }
}
