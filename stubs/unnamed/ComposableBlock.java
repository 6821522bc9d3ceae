// Stand-in for Compose's ComposableLambdaImpl: a composable lambda with its group key, called with the composer and the changed flags.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Each call runs the block inside a restart group keyed by key. block is a two- or
 * three-argument function object (hb0, Callback2, SuspendFunction, BiMapper or Kotlin's Function2
 * and Function3) whose last two arguments are the composer and the changed flags; a remembered
 * lambda sets it anew on each composition.
 */
public class ComposableBlock implements hb0, Callback2, SuspendFunction, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = call(block, c, changed);
        // The returned scope is dropped and tracked is never read. ComposableLambdaImpl stores a
        // scope there that re-runs this lambda alone, and when tracked it records itself so that a
        // new block recomposes its callers.
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(first, c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public Object render(Object composer, int changed) {
        return invoke(composer, changed);
    }

    /** Calls a two-argument function object, whichever of the app's function types it has. */
    static Object call(Object function, Object first, Object second) {
        if (function instanceof Callback2) {
            return ((Callback2) function).invoke(first, second);
        }
        if (function instanceof hb0) {
            return ((hb0) function).g(first, second);
        }
        if (function instanceof SuspendFunction) {
            return ((SuspendFunction) function).invoke(first, second);
        }
        if (function instanceof BiMapper) {
            return ((BiMapper) function).apply(first, second);
        }
        return ((Function2<Object, Object, Object>) function).invoke(first, second);
    }
}
