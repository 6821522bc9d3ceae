/*
 * Lets two paths race to finish one request. finish is synchronized, so its check and set happen
 * as one step and exactly one caller gets true.
 */
package unnamed;

/** Whether one PDF metadata request is finished (a reply came, or the service went away). */
public final class ServiceConnectionState {
    public boolean finished;

    /** Marks the request finished; true only for the first caller, which then releases the waiter. */
    public synchronized boolean finish() {
        if (finished) {
            return false;
        }
        finished = true;
        return true;
    }
}
