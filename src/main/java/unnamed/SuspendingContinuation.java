/*
 * Resumption state for a ContinuationOwner's suspending call: resuming stores the result and
 * re-enters runSuspending with this object.
 */
package unnamed;

public final class SuspendingContinuation extends ContextHolder {
    public final ContinuationOwner owner;
    public CollectorHandle collector;
    public Object instance;
    public int result;

    public SuspendingContinuation(ContinuationOwner continuationOwner, ContextHolder callerContext) {
        super(callerContext);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.instance = result;
        // Sets the top bit of result before re-entering the owner; the lower bits keep their
        // earlier value.
        this.result |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}
