// Stand-in for kotlinx's CancellableContinuationImpl as suspendCancellableCoroutine uses it: whichever
// of resume and getResult comes first decides whether the caller suspends.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A resume before getResult hands the value straight back from getResult; a resume after it
 * resumes the delegate. Cancellation reaches the delegate when it is resumed (see
 * LaunchedCoroutine.isCancelled).
 */
public class CancellableTask {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    public final int resumeMode;
    public final fr delegate;
    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);
    private volatile Object result;

    public CancellableTask(int resumeMode, fr delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /**
     * Empty in this stub, so cancelling the parent job never reaches this continuation; kotlinx's
     * initCancellability attaches a handler to the parent job and cancels at once if that job is
     * already cancelled.
     */
    public void initCancellability() {
    }

    public void resume(Object value) {
        result = value;
        if (decision.compareAndSet(UNDECIDED, RESUMED)) {
            return;
        }
        if (!decision.compareAndSet(SUSPENDED, RESUMED)) {
            throw new IllegalStateException("Already resumed, but proposed with update " + value);
        }
        delegate.h(value);
    }

    public Object getResult() {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
    }

    public String nameString() {
        return "CancellableContinuation";
    }

    // The exception this continuation resumes with when the job it waits in is cancelled.
    public Throwable cancellationCauseFor(JobBase parent) {
        return parent.cancellationException();
    }

    @Override
    public String toString() {
        return nameString() + "(" + delegate + ")@" + CoroutineHelpers.x(this);
    }
}
