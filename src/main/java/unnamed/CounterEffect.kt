/*
 * The block runs directly in the caller's continuation and never suspends, so all its work is done
 * inside invoke.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Launched once per reader session with the stamp it took: once a session has taken a request
 * stamp (not 0), the shared stamp is cleared, so the next book opened does not repeat the request.
 */
class CounterEffect(
    @JvmField val readerStamp: Long,
    @JvmField val sessionStamp: ObservableState<Any?>,
    completion: Continuation<*>?,
) : Callback2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)

    private fun run() {
        // Only a nonzero stamp that still equals the shared one clears it. If the shared stamp has
        // already moved on to a newer request, it is left in place for that request.
        if (readerStamp != 0L && (sessionStamp.value as Number).toLong() == readerStamp) {
            sessionStamp.value = 0L
        }
    }
}
