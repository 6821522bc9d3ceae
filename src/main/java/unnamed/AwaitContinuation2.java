/*
 * Continuation frame for SyncGate.awaitCompletion: invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls awaitCompletion again with this same frame.
 */
package unnamed;

public final class AwaitContinuation2 extends ContextHolder {
   public int label;
   public final SyncGate parent2;
   public Object result;

   public AwaitContinuation2(SyncGate gate, ContextHolder completion) {
      super(completion);
      this.parent2 = gate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.parent2.awaitCompletion(this);
   }
}
