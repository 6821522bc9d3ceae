/*
 * compute returns Unit for every kind without touching any state; kind never changes the result.
 */
package unnamed;

/** An action that does nothing, chosen by kind: 7 is the insert panel paper's click, which only consumes taps. */
public final class EmptyAction implements Computation {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return kotlin.Unit.INSTANCE;
    }
}
