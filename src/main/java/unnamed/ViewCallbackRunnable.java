/*
 * Detachable handle that, when detached, removes its pending task from the host's handler.
 */
package unnamed;

public final class ViewCallbackRunnable implements Detachable {
    public final PendingTask callback;
    public final CallbackHost host;

    public ViewCallbackRunnable(CallbackHost host, PendingTask callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void detach() {
        PendingTask c = this.callback;
        // Only the queued task itself is dropped; a run that has already started is not stopped.
        this.host.handler.removeCallbacks(c);
    }
}
