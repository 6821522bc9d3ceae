// Stand-in for kotlin.coroutines.Continuation<Any?> as the app's coroutine code types it.
package unnamed;

/**
 * Not itself a kotlin.coroutines.Continuation, so that Kotlin classes can extend SuspendLambda;
 * ContextBase and LaunchedCoroutine are both, for the frames that call real suspend functions.
 */
public interface Continuation extends fr {
    default AppScope getContext() {
        return e();
    }
}
