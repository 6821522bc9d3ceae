/*
 * Continuation frame that saves a resumed result and re-enters the owning state machine's run with
 * itself.
 */
package unnamed;

public final class SuspendLambdaState extends ContextHolder {
    public Object result;
    public int labelState;

    public ThrottledFlowCollector lastValue;
    public final StateMachine owner;

    public SuspendLambdaState(StateMachine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelState before calling run, leaving the other label bits
        // untouched.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
