// Stand-in for kotlinx's JobSupport: a job's state (active, then finishing while it is cancelled, then
// its value or a CompletedFailure) and its cancellation. Children are not tracked.
package unnamed;

import java.util.concurrent.CancellationException;

public class JobBase implements JobHandle {
    private static final Object ACTIVE = new Object();

    private volatile Object state = ACTIVE;

    public final Object currentState() {
        return state;
    }

    @Override
    public boolean isActive() {
        return state == ACTIVE;
    }

    @Override
    public CancellationException cancellationException() {
        Object current = state;
        if (current == ACTIVE) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        Throwable cause = current instanceof FinishingState ? ((FinishingState) current).rootCause()
                : current instanceof CompletedFailure ? ((CompletedFailure) current).cause : null;
        if (cause == null) {
            return new CancellationException(getClass().getSimpleName() + " has completed normally");
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        // This stub returns a plain CancellationException, whereas kotlinx wraps the cause in a
        // JobCancellationException that also refers to the job.
        CancellationException wrapped = new CancellationException(cancellationMessage());
        wrapped.initCause(cause);
        return wrapped;
    }

    @Override
    public void cancel(CancellationException cause) {
        // This stub uses a plain exception here as well, whereas kotlinx's cancel(null) makes a
        // JobCancellationException with the default message.
        cancelInternal(cause != null ? cause : new CancellationException(cancellationMessage()));
    }

    // An active job starts finishing with cause; a finishing or completed one is left as it is.
    public synchronized void cancelInternal(Throwable cause) {
        if (state == ACTIVE) {
            state = new FinishingState(cause);
        }
    }

    public String cancellationMessage() {
        return "Job was cancelled";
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
}
