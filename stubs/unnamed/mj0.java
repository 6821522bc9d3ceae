// Stand-in for an obfuscated helper class of kotlinx-coroutines and Compose UI: u is coroutineScope, I materializes a modifier.
package unnamed;

public final class mj0 {
    private mj0() {
    }

    /** coroutineScope: runs block in a scope whose outcome resumes completion; returns its direct outcome. */
    public static Object u(SuspendFunction block, fr completion) {
        LaunchedCoroutine scope = new LaunchedCoroutine(completion.e(), (Continuation) completion);
        return scope.start(block);
    }

    /** Composer.materializeModifier: the modifier with any composed elements expanded. */
    public static hy0 I(Object composer, Modifier2 modifier) {
        return (hy0) Closeables.materialize(composer, modifier);
    }

    /** Modifier.composed(factory): the factory's modifier is made when the modifier is materialized. */
    public static hy0 t(hy0 modifier, Object factory) {
        // Chains the factory itself as an element; Compose's composed wraps it in a
        // ComposedModifier that is called on materialization.
        return modifier.c((Modifier2) factory);
    }
}
