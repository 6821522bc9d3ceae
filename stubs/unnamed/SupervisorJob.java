// Stand-in for kotlinx's SupervisorJob: a job that stays active until cancelled; its children's failures do not cancel it.
package unnamed;

import java.util.concurrent.CancellationException;

public final class SupervisorJob implements JobHandle {
    private volatile CancellationException cancellation;

    @Override
    public boolean isActive() {
        return cancellation == null;
    }

    @Override
    public CancellationException cancellationException() {
        CancellationException cause = cancellation;
        if (cause == null) {
            throw new IllegalStateException("Job is still active: " + this);
        }
        return cause;
    }

    @Override
    public void cancel(CancellationException cause) {
        // No child jobs are kept, so cancelling stops nothing else; kotlinx's cancel also cancels
        // every child.
        if (cancellation == null) {
            cancellation = cause != null ? cause : new CancellationException("Job was cancelled");
        }
    }

    @Override
    public Keyed get(ContextKey key) {
        return ColorCodec.elementFor(this, key);
    }

    @Override
    public Object fold(hb0 operation, Object initial) {
        return operation.g(initial, this);
    }

    @Override
    public AppScope plus(AppScope context) {
        return ColorCodec.combine(this, context);
    }

    @Override
    public AppScope minusKey(ContextKey key) {
        return ColorCodec.minusElement(this, key);
    }

    @Override
    public String toString() {
        return "SupervisorJob{" + (isActive() ? "Active" : "Cancelled") + "}";
    }
}
