/*
 * Hands the scope, computation and both functions kept from construction to processEvents for the
 * given EventScope; the continuation is dropped.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObserveStateCoroutine(
    private val flow: CoroutineScope,
    private val fn: Computation,
    private val capture: (Any?, Any?, Any?) -> Any?,
    private val inputs: (Any?) -> Any?,
    continuation: Continuation<*>?
) : suspend (EventScope) -> Unit {

    override suspend fun invoke(sink: EventScope) {
        processEvents(sink, flow, fn, capture, inputs)
    }
}
