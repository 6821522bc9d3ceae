/*
 * Adapter that treats its first argument as a Composer and renders its slot computation through
 * the renderer, using changed flags built from 7. It then returns Unit; the second argument is
 * never read.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeWithSlot implements SuspendFunction {
    public final int mode;
    public final SlotRenderer renderer;
    public final Computation slot;

    public InvokeWithSlot(SlotRenderer renderer, Computation slot, int i, int mode) {
        this.mode = mode;
        this.renderer = renderer;
        this.slot = slot;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Computation slot = this.slot;
        SlotRenderer renderer = this.renderer;
        // The first argument must be a Composer; any other type fails the cast with a
        // ClassCastException.
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                renderer.render(slot, composer, ResultKt.changedFlags(7));
                return unit;
            default:
                renderer.render(slot, composer, ResultKt.changedFlags(7));
                return unit;
        }
    }
}
