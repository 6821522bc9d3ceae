// Stand-in for the coroutineScope block of a Compose drag node's run: the node's flattened suspend
// block run with the child scope as its receiver.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ScopedRun(
    private val owner: Any?,
    private val block: SuspendFunction,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        // The flattened block takes the app's continuation; the bridge resumes this call.
        suspendCoroutineUninterceptedOrReturn { continuation ->
            @Suppress("UNCHECKED_CAST")
            block.invoke(scope, ForeignContinuation(continuation as Continuation<Any?>))
        }
}
