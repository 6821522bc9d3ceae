// Stand-in for kotlinx's StandaloneCoroutine/ScopeCoroutine: the completion and scope of a launched or withContext block.
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Runs undispatched on the thread that starts or resumes it. With a caller it hands the block's
 * outcome back to that caller (withContext); without one a failure goes to the context's handling.
 * Once cancelled, the app frames below it resume with a CancellationException.
 */
public final class LaunchedCoroutine implements Continuation, CoroutineReceiver, kotlin.coroutines.Continuation<Object> {
    public final AppScope context;
    public final Continuation caller;
    public volatile boolean cancelled;

    public LaunchedCoroutine(AppScope context, Continuation caller) {
        this.context = context;
        this.caller = caller;
    }

    @Override
    public AppScope e() {
        return context;
    }

    @Override
    public AppScope getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        h(result);
    }

    @Override
    public AppScope getDisposable() {
        return context;
    }

    @Override
    public void h(Object result) {
        if (caller != null) {
            // This stub resumes the caller on the thread that finished the block, whereas
            // kotlinx's withContext resumes it through the caller's own dispatcher.
            caller.h(result);
            return;
        }
        if (result instanceof kotlin.Result.Failure) {
            fail(((kotlin.Result.Failure) result).exception);
        }
    }

    /** Starts block with this as both receiver and completion; returns its direct outcome. */
    public Object start(Object block) {
        if (block instanceof SuspendFunction) {
            return ((SuspendFunction) block).invoke(this, this);
        }
        if (block instanceof BiMapper) {
            return ((BiMapper) block).apply(this, this);
        }
        return ((kotlin.jvm.functions.Function2) block).invoke(this, this);
    }

    public void cancel() {
        // In this stub, cancel only sets the flag, which is read when frames resume, whereas
        // kotlinx's cancel also cancels the job's children and runs its completion handlers at
        // once.
        cancelled = true;
    }

    /** Whether the coroutine that frame runs in was cancelled: the frame's completions lead to it. */
    public static boolean isCancelled(fr frame) {
        while (true) {
            if (frame instanceof SuspendLambda) {
                frame = ((SuspendLambda) frame).completion;
            } else if (frame instanceof ContextBase) {
                frame = ((ContextBase) frame).completion;
            } else if (frame instanceof LaunchedCoroutine) {
                LaunchedCoroutine coroutine = (LaunchedCoroutine) frame;
                // A cancelled job in its context (a lifecycle's scope, say) cancels it too.
                JobHandle job = (JobHandle) coroutine.context.get(ContextKeys.JOB);
                return coroutine.cancelled || (job != null && !job.isActive()) || (coroutine.caller != null && isCancelled(coroutine.caller));
            } else {
                return false;
            }
        }
    }

    public void fail(Throwable error) {
        if (!(error instanceof CancellationException)) {
            CoroutineHelpers.handleException(context, error);
        }
    }
}
