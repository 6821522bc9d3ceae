// Stand-in for Compose's effect functions (LaunchedEffect, DisposableEffect, SideEffect) under the name the screens use; CoroutineHelpers holds the logic.
package unnamed;

public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key): block (scope, continuation) runs in a coroutine, restarted when key changes. */
    public static void launchedEffect(Callback2 block, Composer composer, Object key) {
        CoroutineHelpers.launchedEffect(key, null, block::invoke, composer);
    }

    public static void launchedEffect(Object key1, Object key2, SuspendFunction block, Composer composer) {
        CoroutineHelpers.launchedEffect(key1, key2, block::invoke, composer);
    }

    public static void launchedEffect2(Object key1, Object key2, Callback2 block, Composer composer) {
        CoroutineHelpers.launchedEffect(key1, key2, block::invoke, composer);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Callback2 block, Composer composer) {
        CoroutineHelpers.launchedEffectKeys(new Object[] {key1, key2, key3}, block::invoke, composer);
    }

    public static void disposableEffect(Object key, Mapper effect, Composer composer) {
        CoroutineHelpers.disposableEffect(key, effect, composer);
    }

    public static void sideEffect(Computation effect, Composer composer) {
        CoroutineHelpers.sideEffect(effect, composer);
    }
}
