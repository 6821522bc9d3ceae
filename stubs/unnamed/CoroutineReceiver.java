// Stand-in for kotlinx.coroutines.CoroutineScope as the app's code types it; it is also a real CoroutineScope.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineReceiver extends kotlinx.coroutines.CoroutineScope {
    // The scope's context (LifecycleCoroutineScope names it so).
    AppScope getDisposable();

    default AppScope coroutineContext() {
        return getDisposable();
    }

    default AppScope current() {
        return getDisposable();
    }

    @Override
    default CoroutineContext getCoroutineContext() {
        return getDisposable();
    }
}
