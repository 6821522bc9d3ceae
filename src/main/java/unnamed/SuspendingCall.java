/*
 * Continuation frame for a suspending call on owner. On resume it stores the result in value, sets
 * the top bit of labelFlags, and re-enters ContinuationOwner.execute with this same frame.
 */
package unnamed;

public final class SuspendingCall extends ContextHolder {
    public int labelFlags;
    public final ContinuationOwner owner;
    public Object value;

    public SuspendingCall(ContinuationOwner continuationOwner, ContextHolder contextHolder) {
        super(contextHolder);
        this.owner = continuationOwner;
    }

    @Override // unnamed.ContextHolder
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelFlags |= 0x80000000;
        return ContinuationOwner.execute(this.owner, this);
    }
}
