/*
 * Carries the resumption state for LayoutUtilsKt.awaitChannelClose. invokeSuspend stores the
 * incoming result, sets the sign bit of resultState, and calls that function again with this
 * object.
 */
package unnamed;

public final class SuspendContinuation extends ContextHolder {
    public Computation stateMachine;
    public Object result;
    public int resultState;

    public SuspendContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return LayoutUtilsKt.awaitChannelClose(null, null, this);
    }
}
