/*
 * invokeSuspend stores the incoming value, sets the sign bit of flags, and passes itself to
 * owner.drainAndReset, returning that call's result.
 */
package unnamed;

public final class ChainedValueHolder extends ContextHolder {
   public final SyncGate owner;
   public Object value;
   public int flags;

   public ChainedValueHolder(SyncGate owner, ContextHolder holder) {
      super(holder);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      flags |= Integer.MIN_VALUE;
      return owner.drainAndReset(this);
   }
}
