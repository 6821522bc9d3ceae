// Stand-in for the onScrollStopped call of Compose foundation's mouse-wheel scrolling logic: sends
// the velocity left at the end of a wheel scroll to the app's flattened suspend callback.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StopHandler(private val callback: SuspendFunction) {
    suspend fun send(velocity: Any?): Any? =
        // The flattened callback takes the app's continuation; the bridge resumes this call.
        suspendCoroutineUninterceptedOrReturn { continuation ->
            @Suppress("UNCHECKED_CAST")
            callback.invoke(velocity, ForeignContinuation(continuation as Continuation<Any?>))
        }
}
