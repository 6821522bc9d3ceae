/*
 * Holds the state of one suspended emit call on a ThrottledFlowCollector.
 */
package unnamed;

public final class ThrottledEmitCall extends ContextHolder {
    public ThrottledFlowCollector collector;
    public Object result;
    public int label;
    public Object value;
    public final ThrottledFlowCollector owner;

    public ThrottledEmitCall(ThrottledFlowCollector owner, ResumeTarget continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result and sets the top bit of label, then calls owner.emit with null
        // and this object and returns whatever it returns.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
