/*
 * Callable reference that holds four page states and, when invoked, passes them to
 * ReaderPageStateUtils.resetToFirstPage. The super call records the owner class, the name
 * openContents and the JVM signature of a function taking three MutableState values and one
 * MutableLongState.
 */
package unnamed;

public final class OpenContentsReference extends rb0 implements sa0 {
   public final int id;
   public final q01 firstState;
   public final LongState longState;
   public final q01 secondState;
   public final q01 thirdState;

   public OpenContentsReference(q01 firstState, LongState longState, q01 secondState, q01 thirdState, int id) {
      super(0, ReaderPageStateUtils.class, "openContents",
         "ReaderScreen$openContents(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
         0);
      this.id = id;
      this.firstState = firstState;
      this.longState = longState;
      this.secondState = secondState;
      this.thirdState = thirdState;
   }

   @Override
   public final Object a() {
      // Every id branch makes the same call and returns r92.a, so id does not change the outcome.
      switch (this.id) {
         case 0:
            ReaderPageStateUtils.resetToFirstPage(this.firstState, this.longState, this.secondState, this.thirdState);
            return r92.a;
         case 1:
            ReaderPageStateUtils.resetToFirstPage(this.firstState, this.longState, this.secondState, this.thirdState);
            return r92.a;
         default:
            ReaderPageStateUtils.resetToFirstPage(this.firstState, this.longState, this.secondState, this.thirdState);
            return r92.a;
      }
   }
}
