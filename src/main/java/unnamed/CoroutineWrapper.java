/*
 * Coroutine that owns a BufferedQueue and serves as both its producer context and its channel
 * endpoint. Cancellation, failure and normal completion all close the queue. Reads and writes
 * (iterator, awaitValue, getState, resumeWith, transform) delegate straight to the same queue.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineWrapper extends CoroutineBase implements ProducerContext, ChannelEndpoint {
    public final BufferedQueue owner;

    public CoroutineWrapper(AppScope appScope, BufferedQueue queue) {
        super(appScope, true);
        this.owner = queue;
    }

    /**
     * The queue is closed with the exception before the coroutine's own cancelInternal runs.
     */
    @Override
    public final void cancelWith(CancellationException cancellationException) {
        this.owner.closeWith(cancellationException, true);
        cancelInternal(cancellationException);
    }

    @Override
    public final void cancelFrom(CancellationException cancellationException) {
        // Does nothing if the job has already failed or is already cancelling. A null argument is
        // replaced by a JobCancelledException built from cancellationMessage and this job.
        Object state = currentState();
        if ((!(state instanceof CompletedFailure)) && (!(state instanceof FinishingState) || !((FinishingState) state).isCancelling())) {
            if (cancellationException == null) {
                cancellationException = new JobCancelledException(cancellationMessage(), null, this);
            }
            cancelWith(cancellationException);
        }
    }

    @Override
    public final QueueIterator iterator() {
        BufferedQueue queue = this.owner;
        queue.getClass();
        return new QueueIterator(queue);
    }

    @Override
    public final Object awaitValue(c12 suspendLambda) {
        BufferedQueue queue = this.owner;
        queue.getClass();
        return BufferedQueue.receiveNext(queue, suspendLambda);
    }

    /**
     * When closeWith returns true the failure is not reported further. Otherwise an unhandled
     * failure goes to CoroutineHelpers.handleException with the parent context.
     */
    @Override
    public final void onFailed(Throwable th, boolean handled) {
        if (this.owner.closeWith(th, false)) {
            return;
        }
        if (!handled) {
            CoroutineHelpers.handleException(this.parentContext, th);
        }
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be an r92, or the cast throws ClassCastException. The queue is then
        // closed with a null cause.
        r92 unit = (r92) obj;
        this.owner.closeWith(null, false);
    }

    @Override
    public final Object getState() {
        return this.owner.tryReceive();
    }

    @Override
    public final Object resumeWith(fr continuation, Object obj) {
        return this.owner.send(continuation, obj);
    }

    @Override
    public final Object transform(Object obj) {
        return this.owner.trySend(obj);
    }
}
