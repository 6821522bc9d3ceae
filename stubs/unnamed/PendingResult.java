// Stand-in for kotlinx's CompletableDeferred as a one-shot result: the first complete wins; PENDING marks a result
// that is not available yet.
package unnamed;

public final class PendingResult {
    public static final Object PENDING = new Object();
    private Object value = PENDING;

    public synchronized boolean complete(Object result) {
        if (value != PENDING) {
            return false;
        }
        value = result;
        notifyAll();
        return true;
    }

    public synchronized boolean isCompleted() {
        return value != PENDING;
    }
}
