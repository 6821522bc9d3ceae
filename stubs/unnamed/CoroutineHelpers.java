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
        // kotlinx's launch also adds Dispatchers.Default when the combined context has no
        // ContinuationInterceptor; this stub adds nothing.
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
        // kotlinx's withContext first calls ensureActive on the combined context, so a cancelled
        // job fails there; this stub starts block without that check.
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
                // kotlinx wraps a handler's own exception in a RuntimeException with the original
                // suppressed; this stub adds the original to the thrown one and passes that on
                // unwrapped.
                if (thrown != exception) {
                    thrown.addSuppressed(exception);
                }
                exception = thrown;
            }
        }
        // kotlinx first offers the exception to platform-installed exception handlers; this stub
        // goes straight to the thread's handler.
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
        // kind is ignored here; Compose's requireCoordinator uses it to step to the wrapped
        // coordinator when this node is its coordinator's tail.
        Placeable coordinator = node.node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    // Compose's MutableVector.pop for a node walk: the last node pushed, or null when there is none left.
    public static ModifierNodeBase pop(ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNodeBase) stack.removeAt(stack.size - 1);
    }

    public static Object requireOwner(ModifierNodeBase node) {
        Object owner = requireLayoutNode(node).owner;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    // The same search over long keys (LongObjectMap's pointer ids).
    public static int binarySearch(long[] keys, int size, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = keys[mid];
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
    /** Pushes the children of node's child chain onto stack, the first child pushed last so it is popped first. */
    public static void addChildren(GrowableVector<ModifierNodeBase> stack, ModifierNodeBase node) {
        java.util.ArrayList<ModifierNodeBase> chain = new java.util.ArrayList<>();
        for (ModifierNodeBase child = node.child; child != null; child = child.child) {
            chain.add(child);
        }
        for (int i = chain.size() - 1; i >= 0; i--) {
            stack.add(chain.get(i));
        }
    }

    /** Pops the last pending node, or null when there is no stack or it is empty. */
    public static ModifierNodeBase popOrNull(GrowableVector<ModifierNodeBase> stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return stack.removeAt(stack.size - 1);
    }

    /** Compose's accessibility Api29Impl.addPageActions: the page actions an enabled node takes. */
    public static void applyApi29Info(NodeInfoWrapper wrapper, SemanticsNodeImpl node) {
        if (!CommonHelpers.isEnabled(node)) {
            return;
        }
        SemanticsConfig config = node.effectiveConfig();
        SemanticsKey[] keys = {SemanticsActions.pageUp, SemanticsActions.pageDown, SemanticsActions.pageLeft, SemanticsActions.pageRight};
        int[] ids = {android.R.id.accessibilityActionPageUp, android.R.id.accessibilityActionPageDown,
                android.R.id.accessibilityActionPageLeft, android.R.id.accessibilityActionPageRight};
        for (int i = 0; i < keys.length; i++) {
            AccessibilityActionLabel action = (AccessibilityActionLabel) config.getOrNull(keys[i]);
            if (action != null) {
                wrapper.addAction(new NodeAction(action.label, ids[i]));
            }
        }
    }

    /** requireLayoutCoordinates: the coordinates of the placed layout the node belongs to. */
    public static NodeCoordinates requireCoordinates(NodeBase node) {
        if (!node.active || node.coordinator == null) {
            throw new IllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        return new NodeCoordinates(node.coordinator, node);
    }

    /** The page numbers a contents page prints (PageNumbers.of), under the name the page state calls. */
    public static PageNumbers u(PageLayout page, java.util.Map numbers) {
        return PageNumbers.of(page, numbers);
    }

    /** Compose's WindowInsets(0, 0, 0, 0): every side 0. */
    public static final IntrinsicSizeProvider emptyInsets = new InsetsDifference(null, null);

    // The work launchOnce started per target, until it ends or stop cancels it.
    private static final java.util.Map<AttachTarget, LaunchedCoroutine> runningWork = new java.util.WeakHashMap<>();

    /** Runs callback in host's scope for target, unless work for target is already running. */
    public static void launchOnce(LayoutHost host, AttachTarget target, LayoutState snapshot, LayoutCallback callback, long offset) {
        synchronized (runningWork) {
            LaunchedCoroutine running = runningWork.get(target);
            if (running != null && !running.cancelled) {
                return;
            }
            boolean[] done = {false};
            LaunchedCoroutine coroutine = (LaunchedCoroutine) launch(host, null, (BiMapper) (scope, continuation) -> {
                try {
                    callback.onLayout(snapshot, offset);
                } finally {
                    done[0] = true;
                    synchronized (runningWork) {
                        runningWork.remove(target, scope);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }, 1);
            // The block starts at once on this thread, so only work that did not end there is kept.
            if (!done[0]) {
                runningWork.put(target, coroutine);
            }
        }
    }

    /** Cancels the work launchOnce started for target, if any. */
    public static void stop(AttachTarget target) {
        synchronized (runningWork) {
            LaunchedCoroutine running = runningWork.remove(target);
            if (running != null) {
                running.cancel();
            }
        }
    }

    /** requireLayoutCoordinates of a drag node: where it is placed; fails before it is. */
    public static NodeCoordinator2 layoutCoordinates(InputContext node) {
        if (node.coordinates == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.coordinates;
    }
}
