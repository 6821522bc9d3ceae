package unnamed;

/**
 * Continuation that stores the resumed value and re-enters the owner with itself.
 */
public final class SuspendingContinuation2 extends ContextHolder {

    public Object result;
    public int label;
    public final Owner owner;

    public SuspendingContinuation2(Owner owner_, ContextHolder completion) {
        super(completion);
        owner = owner_;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of the label while keeping the lower bits, before the owner is
        // re-entered.
        label |= 0x80000000;
        // Reports the owner's result, or its suspension, to the caller.
        return owner.a(null, this);
    }
}
