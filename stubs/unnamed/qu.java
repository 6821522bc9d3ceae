// Stand-in for Compose's LaunchedEffect (e) and kotlinx's withContext (R) under an obfuscated facade name.
package unnamed;

public final class qu {
    private qu() {
    }

    /** LaunchedEffect(key) { block }: the block runs as a coroutine while the key stays the same. */
    public static void e(hb0 block, yb0 composer, Object key) {
        composer.b0(1179185413);
        boolean changed = composer.f(key);
        Object remembered = composer.P();
        if (changed || remembered == ro.a) {
            // Unlike LaunchedEffect, an earlier runner is never cancelled when the key changes or
            // the effect leaves the composition, so its block keeps running.
            remembered = new EffectRunner(block);
            composer.k0(remembered);
            ((EffectRunner) remembered).start();
        }
        composer.p(false);
    }

    /** The effect's coroutine: block(scope, continuation) started on the main thread. */
    private static final class EffectRunner {
        private final hb0 block;

        EffectRunner(hb0 block) {
            this.block = block;
        }

        void start() {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> block.g(null, null));
        }
    }

    /**
     * withContext(context) { block }: the block's value. The block runs on the caller's thread, which waits for it either
     * way; callers pass the Default dispatcher only to keep the work off the composition.
     */
    public static <T> T R(Object context, kotlin.jvm.functions.Function0<? extends T> block) {
        return block.invoke();
    }
}
