/*
 * Cancellable task bound to a continuation and a job. When asked why it was cancelled, it reports
 * the job's own failure before falling back to the parent's cancellation exception.
 */
package unnamed;

public final class AwaitContinuation extends CancellableTask {
    public final JobBase job;

    public AwaitContinuation(fr continuation, JobBase job) {
        super(1, continuation);
        this.job = job;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable cancellationCauseFor(JobBase parent) {
        // Checks run in order: a finishing job's non-null root cause comes first, then a completed
        // failure's cause. A finishing state with a null root cause falls through, and any other
        // state yields the parent's cancellationException.
        Object state = this.job.currentState();
        if (state instanceof FinishingState) {
            Throwable rootCause = ((FinishingState) state).rootCause();
            if (rootCause != null) {
                return rootCause;
            }
        }
        if (state instanceof CompletedFailure) {
            return ((CompletedFailure) state).cause;
        }
        return parent.cancellationException();
    }
}
