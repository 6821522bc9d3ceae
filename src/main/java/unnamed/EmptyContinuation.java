/*
 * Continuation with two fixed behaviours chosen by kind: kind 0 throws on every context request
 * and resume, while any other kind reports g20.f as its context and drops resumed results.
 */
package unnamed;

public final class EmptyContinuation implements fr {
   /**
    * Kind 0 is the completed continuation; its toString returns the same message it throws.
    */
   public static final EmptyContinuation alreadyCompleted = new EmptyContinuation(0);
   public static final EmptyContinuation idle = new EmptyContinuation(1);
   public final int kind;

   public EmptyContinuation(int kind) {
      this.kind = kind;
   }

   private final void discard(Object value) {
   }

   @Override
   public final AppScope e() {
      switch (this.kind) {
         case 0:
            throw new IllegalStateException("This continuation is already complete");
         default:
            return g20.f;
      }
   }

   @Override
   public final void h(Object result) {
      switch (this.kind) {
         case 0:
            throw new IllegalStateException("This continuation is already complete");
         default:
            return;
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return "This continuation is already complete";
         default:
            return super.toString();
      }
   }
}
