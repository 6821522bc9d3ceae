// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda's state machine and its continuation.
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class SuspendLambda implements Continuation {
    public final int arity;
    public final Continuation completion;

    public SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public AppScope e() {
        return completion.e();
    }

    // The context the body runs in, as Kotlin's ContinuationImpl.context.
    public final AppScope getCallContext() {
        return e();
    }

    /**
     * Runs the body with the result; unless it suspends again, its outcome (or the failure it threw)
     * resumes the completion.
     */
    @Override
    public void h(Object result) {
        // Kotlin's resumeWith makes no cancellation check; here a cancelled coroutine's body gets
        // a cancellation failure in place of the result.
        if (LaunchedCoroutine.isCancelled(this)) {
            result = ResultHelper.failure(new CancellationException("The coroutine was cancelled"));
        }
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable error) {
            outcome = ResultHelper.failure(error);
        }
        completion.h(outcome);
    }
}
