// Stand-in for the coroutine-context keys of kotlinx (ContinuationInterceptor.Key, Job.Key), compared by identity.
package unnamed;

public final class ContextKeys extends Key {
    public static final ContextKeys INTERCEPTOR = new ContextKeys();
    public static final ContextKeys INTERCEPTOR_KEY = INTERCEPTOR;
    public static final ContextKeys JOB = new ContextKeys();

    private ContextKeys() {
    }
}
