// Stand-in for the block of Compose's ScrollingLogic.semanticsScrollBy: scrolls by target (a packed
// offset) along the axis and keeps in ref how far it got. The real one animates from 0 to the
// distance; here the distance is scrolled in one step.
package unnamed;

public final class SemanticsScrollJob {
    public final InputRepository logic;
    public final long target;
    public final ValueRef ref;
    public final Continuation completion;
    public final int kind;

    public SemanticsScrollJob(InputRepository logic, long target, ValueRef ref, Continuation completion, int kind) {
        this.logic = logic;
        this.target = target;
        this.ref = ref;
        this.completion = completion;
        this.kind = kind;
    }

    public Object run(InputRepository scope) {
        long consumed = scope.scrollBy(target);
        boolean horizontal = "Horizontal".equals(String.valueOf(scope.orientation));
        ref.value += horizontal ? Float.intBitsToFloat((int) (consumed >> 32)) : Float.intBitsToFloat((int) consumed);
        return kotlin.Unit.INSTANCE;
    }
}
