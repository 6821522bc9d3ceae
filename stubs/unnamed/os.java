// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name.
package unnamed;

public final class os {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private os() {
    }
}
