// Stand-in for the coroutine-context key companions (Key objects compared by identity).
package unnamed;

public final class Keys {
    /** Key of the float-valued context element (Compose's MotionDurationScale). */
    public static final Key FLOAT_KEY = new Key();

    /** Key of the NonCancellable job element: its own key, so no real Job lookup ever finds it. */
    public static final kotlin.coroutines.CoroutineContext.Key NON_CANCELLABLE = new kotlin.coroutines.CoroutineContext.Key<BaseJob>() {
    };
}
