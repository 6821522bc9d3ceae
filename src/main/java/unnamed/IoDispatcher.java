/*
 * Singleton dispatcher that prints as "Dispatchers.IO" and hands each block to ov.i.h.f: D passes
 * false as the last flag and E passes true. G(i) validates i with ly.u, returns this dispatcher
 * when i is at least i22.d, and otherwise defers to the superclass.
 */
package unnamed;

public final class IoDispatcher extends fs {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void D(ds context, Runnable block) {
        ov.i.h.f(block, true, false);
    }

    @Override
    public final void E(ds context, Runnable block) {
        ov.i.h.f(block, true, true);
    }

    @Override
    public final fs G(int i) {
        ly.u(i);
        return i >= i22.d ? this : super.G(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
