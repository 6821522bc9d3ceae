/*
 * Suspended-call state object for flushLines. It keeps the label, a paragraph, a position and a
 * height holder between resumptions, and hands itself back to flushLines on resume.
 */
package unnamed;

import java.util.List;

public final class StateMachineContinuation extends ContextHolder {
    public int label;
    public IntHolder paragraphHeight;
    public Object helpersContinuation;
    public List paragraph;
    public int position;

    public StateMachineContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.helpersContinuation = result;
        // Sets the sign bit of label and keeps its other bits before re-entering flushLines.
        this.label |= Integer.MIN_VALUE;
        // Every other argument is null, so on re-entry flushLines can read its state only from
        // this object's fields.
        return LineLayoutContinuationKt.flushLines(null, null, null, null, null, null, null, null, null, null, null, this);
    }

}
