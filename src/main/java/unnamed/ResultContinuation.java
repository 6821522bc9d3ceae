/*
 * Continuation for a SuspendAction: invokeSuspend stores the resumed result and calls back into
 * the owner's resume.
 */
package unnamed;

public final class ResultContinuation extends ContextHolder {
    public Object spilledValue;
    public Throwable spilledError;
    public int spilledInt;
    public Object result;
    public int label;
    public final SuspendAction owner;

    public ResultContinuation(SuspendAction owner, ContextHolder completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state machine as resumed before re-entering it.
        label |= 0x80000000;
        // The owner receives this continuation, with its stored result and flagged label, as the
        // third argument.
        return owner.resume(null, null, this);
    }
}
