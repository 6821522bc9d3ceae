/*
 * Resumption state for a FlowOwner's suspending execute call: resuming stores the result and
 * re-enters execute with this same object.
 */
package unnamed;

public final class FlowContinuation extends ContextHolder {
    public final FlowOwner owner;
    public Object savedValue;
    public FlowState state;
    public int index;
    public int label;
    public Object instance;
    public int result;

    public FlowContinuation(FlowOwner flowOwner, ContextHolder callerContext) {
        super(callerContext);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.instance = result;
        // Sets the top bit of result before re-entering execute; the lower bits keep their earlier
        // value.
        this.result |= Integer.MIN_VALUE;
        return FlowOwner.execute(this.owner, null, null, this);
    }
}
