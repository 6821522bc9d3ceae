// Stand-in for kotlinx-coroutines builders (launch, withContext, exception handling) and small Compose/Android helpers.
package unnamed;

import android.graphics.Typeface;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /**
     * Starts block in scope's context plus context (null: none added) and returns the coroutine as
     * its job. The block starts at once on this thread and runs until it first suspends. The mask
     * only marks which arguments were left at their defaults.
     */
    public static Object launch(CoroutineReceiver scope, AppScope context, Object block, int mask) {
        AppScope scopeContext = scope.getDisposable();
        LaunchedCoroutine coroutine = new LaunchedCoroutine(context == null ? scopeContext : scopeContext.plus(context), null);
        try {
            coroutine.start(block);
        } catch (Throwable error) {
            coroutine.fail(error);
        }
        return coroutine;
    }

    public static Object A(CoroutineReceiver scope, AppScope context, Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static Object run(CoroutineReceiver scope, AppScope context, Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    /**
     * Runs block with context added to the caller's; its value is returned, or the suspension
     * marker, in which case the caller is resumed with the value later.
     */
    public static Object withContext(AppScope context, Object block, Continuation continuation) {
        AppScope callerContext = continuation.getContext();
        LaunchedCoroutine coroutine = new LaunchedCoroutine(callerContext.plus(context), continuation);
        return coroutine.start(block);
    }

    // Runs on every composition that reaches it (here at once, not after the changes are applied).
    public static void sideEffect(Computation effect, Composer composer) {
        effect.compute();
    }

    /** Starts block when the call enters the composition, and again whenever a key changes. */
    public static void launchedEffect(Object key1, Object key2, BiMapper block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        rememberEffect(changed, new EffectLauncher(block, null), composer);
    }

    public static void launchedEffectKeys(Object[] keys, BiMapper block, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        rememberEffect(changed, new EffectLauncher(block, null), composer);
    }

    /** Runs effect on entering the composition (and on a key change), closing what it returned on leaving. */
    public static void disposableEffect(Object key, Mapper effect, Composer composer) {
        boolean changed = composer.changed(key);
        rememberEffect(changed, new EffectLauncher(null, effect), composer);
    }

    // The composer tells a remembered EffectLauncher when it enters and leaves the composition.
    private static void rememberEffect(boolean changed, EffectLauncher launcher, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(launcher);
        }
    }

    /**
     * An exception no coroutine handled: the context's ExceptionHandler gets it, otherwise the
     * thread's uncaught-exception handler. A handler that throws passes that on instead.
     */
    public static void handleException(AppScope context, Throwable exception) {
        hb0 findHandler = (found, element) -> found == null && element instanceof ExceptionHandler ? element : found;
        ExceptionHandler handler = (ExceptionHandler) context.fold(findHandler, (Object) null);
        if (handler != null) {
            try {
                handler.handleException(context, exception);
                return;
            } catch (Throwable thrown) {
                if (thrown != exception) {
                    thrown.addSuppressed(exception);
                }
                exception = thrown;
            }
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /** The layout node a modifier node is attached to; a detached node has none and throws. */
    public static LayoutNode requireLayoutNode(ModifierNodeBase node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    // The coordinator that measures and places the node; kind names the node capability asked for.
    public static Placeable requireCoordinator(ModifierNodeBase node, int kind) {
        Placeable coordinator = node.node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    public static Object requireOwner(ModifierNodeBase node) {
        Object owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    // Index of value in the first size sorted keys, or the bitwise complement of where it would go.
    public static int binarySearch(int[] keys, int size, int value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = keys[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    // Typeface style flags: weights of 600 and above are bold, style 1 is italic.
    public static int styleFor(FontWeight weight, int style) {
        return typefaceFlags(weight.weight >= 600, style == 1);
    }

    public static int typefaceStyle(Weight weight, int style) {
        return typefaceFlags(weight.value >= 600, style == 1);
    }

    private static int typefaceFlags(boolean bold, boolean italic) {
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }

    // The identity hash in hex, as kotlinx prints coroutines and jobs.
    public static String x(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
