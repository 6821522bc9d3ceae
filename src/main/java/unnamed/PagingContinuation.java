/*
 * Suspension frame for FlowTimingUtils.measureDuration; invokeSuspend records the result, sets the
 * state's sign bit and re-enters measureDuration with null, 0L and itself.
 */
package unnamed;

public final class PagingContinuation extends ContextHolder {
    public InputRepository source;
    public ValueRef session;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return FlowTimingUtils.INSTANCE.measureDuration(null, 0L, this);
    }

    public PagingContinuation(Continuation completion) {
        super(completion);
    }
}
