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

    /** Compose's requireLayoutNode: the layout node of an attached pointer node. */
    public static LayoutNode2 requireLayoutNode(PointerNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.owner;
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult): the launcher stays, registered under its
     * own key in the activity's result registry; its callback follows the latest onResult.
     */
    public static Launcher rememberLauncher(ResultContract contract, Mapper onResult, ComposerHandle composer) {
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        Object remembered = composer.rememberedValue();
        Launcher launcher;
        if (remembered instanceof Launcher) {
            launcher = (Launcher) remembered;
        } else {
            ActivityResultRegistry registry = ((com.dorvivex.listai.MainActivity) context).activityResultRegistry;
            launcher = new Launcher(contract, onResult, registry, java.util.UUID.randomUUID().toString());
            registry.register(launcher.key, launcher);
            composer.updateRememberedValue(launcher);
        }
        launcher.callback = onResult;
        return launcher;
    }
}
