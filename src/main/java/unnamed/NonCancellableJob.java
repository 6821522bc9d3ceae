/*
 * Job that always reports itself active and ignores cancellation. Children and handlers are
 * accepted but get a shared no-op handle, cancel does nothing and start reports false. Asking for
 * a cancellation cause, or joining, throws instead of waiting. A shared instance is built with the
 * non-cancellable key.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends BaseJob implements Job {
    public static final NonCancellableJob instance = new NonCancellableJob(Keys.NON_CANCELLABLE);

    public NonCancellableJob(Key key) {
        super(key);
    }

    /**
     * Children are not recorded; the returned handle does nothing.
     */
    public final ChildHandle attachChild(ChildJob childJob) {
        return NoOpHandles.instance;
    }

    @Override // unnamed.Job
    public void cancel(CancellationException cancellationException) {
    }

    public final CancellationException getChildJobCancellationCause() {
        throw new IllegalStateException("This job is always active".toString());
    }

    public final DisposeHandle invokeOnCancel(Mapper cancelHandler) {
        return NoOpHandles.instance;
    }

    public final DisposeHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Mapper handler) {
        return NoOpHandles.instance;
    }

    @Override // unnamed.Job
    public boolean isActive() {
        return true;
    }

    /**
     * Throws rather than suspending, since this job never finishes.
     */
    @Override // unnamed.Job
    public final Object join(ContextHolder continuation) {
        throw new UnsupportedOperationException("This job is always active".toString());
    }

    /**
     * Reports false; there is nothing to start.
     */
    @Override // unnamed.Job
    public boolean start() {
        return false;
    }

    public final String toString() {
        return "NonCancellable";
    }
}
