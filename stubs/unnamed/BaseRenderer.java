// Stand-in for Compose's Operation: one recorded change to the slot table, with the number of int and object arguments it reads.
package unnamed;

/**
 * Subclasses give the operation's body under one of the names execute, reset or render; applying
 * calls execute, which by default goes on to reset and then render.
 */
public abstract class BaseRenderer {
    public final int intCount;
    public final int objectCount;

    public BaseRenderer(int intCount, int objectCount) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    /** Kotlin's default-argument form: mask bit 0 defaults intCount and bit 1 objectCount to 0. */
    public BaseRenderer(int intCount, int objectCount, int mask) {
        this((mask & 1) != 0 ? 0 : intCount, (mask & 2) != 0 ? 0 : objectCount);
    }

    public void execute(Canvas2 args, Paint2 values, Layout2 slots, Transformer remembered, Frame errorContext) {
        reset(args, values, slots, remembered, errorContext);
    }

    public void reset(Canvas2 args, Paint2 values, Layout2 slots, Transformer remembered, Frame errorContext) {
        render(args, values, slots, remembered, errorContext);
    }

    public void render(Canvas2 args, Paint2 values, Layout2 slots, Transformer remembered, Frame errorContext) {
    }

    /** The anchor of the group this operation changes, when it names one. */
    public TargetRef resolveTarget(Canvas2 args) {
        return null;
    }
}
