/*
 * Suspension frame whose fields keep locals across suspension; invokeSuspend stores the result,
 * flags the state and re-enters Bundle2.resumeRequest with this frame.
 */
package unnamed;

public final class FlowContinuation2 extends ContextHolder {
    public FlowHandler handler;
    public BoundFlag client;
    public Pipeline request;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return Bundle2.resumeRequest(null, null, null, null, this);
    }

    public FlowContinuation2(Continuation completion) {
        super(completion);
    }
}
