// Stand-in for Kotlin's BaseContinuationImpl: the frame of a suspend function, resumed by re-entering invokeSuspend.
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Also a real kotlin.coroutines.Continuation, so a frame can be handed to Kotlin suspend
 * functions as their continuation.
 */
public abstract class ContextBase implements Continuation, kotlin.coroutines.Continuation<Object> {
    public final fr completion;

    public ContextBase(fr completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    // Called once the frame has finished, before its completion resumes.
    public void release() {
    }

    @Override
    public AppScope getContext() {
        return e();
    }

    @Override
    public void resumeWith(Object result) {
        h(result);
    }

    @Override
    public void h(Object result) {
        // Kotlin's BaseContinuationImpl makes no cancellation check here and resumes its
        // completions in a loop. This stub turns a cancelled resume into a failure and calls
        // completion.h recursively.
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
        release();
        completion.h(outcome);
    }
}
