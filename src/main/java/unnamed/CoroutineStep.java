/*
 * Runs a two-argument suspend block as a small state machine. The first resume starts the block,
 * the second returns its result, and any later resume fails.
 */
package unnamed;

public final class CoroutineStep extends ContextHolder {
    public final SuspendFunction block;
    /**
     * 0 before the first resume, 1 while the block's result is awaited, and 2 once finished.
     */
    public int state;
    public final Continuation completion;

    public CoroutineStep(Continuation continuation, AppScope appScope, SuspendFunction suspendFunction, Continuation continuation2) {
        super(continuation, appScope);
        this.block = suspendFunction;
        this.completion = continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.state;
        if (i == 0) {
            // The state advances before the block runs, so a re-entry takes the result branch
            // instead of starting the block again.
            this.state = 1;
            ResultUtils.throwOnFailure(obj);
            SuspendFunction suspendFunction = this.block;
            suspendFunction.getClass();
            // completion is passed first and this step second, and whatever the block returns goes
            // straight back to the caller.
            ColorCodec.checkArity(2, suspendFunction);
            return suspendFunction.invoke(this.completion, this);
        } else if (i == 1) {
            this.state = 2;
            ResultUtils.throwOnFailure(obj);
            return obj;
        } else {
            Errors.fail("This coroutine had already completed");
            return null;
        }
    }
}
