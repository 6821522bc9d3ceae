/*
 * A Flow whose collecting is chosen by kind. Kinds 0 and 3 collect payload as a Flow, and kind 2
 * as another CollectorBridge, each through a SwitchSuspendLambda around the collector. Kind 1
 * emits payload once, and any other kind runs payload as a producer block.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectorBridge(
    val kind: Int,
    val payload: Any,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        return when (kind) {
            0 -> (payload as Flow<Any?>).collect(SwitchSuspendLambda(collector, 4))
            1 -> collector.emit(payload as Serializable)
            2 -> (payload as CollectorBridge).collect(SwitchSuspendLambda(collector, 5))
            3 -> (payload as Flow<Any?>).collect(SwitchSuspendLambda(collector, 7))
            else -> {
                // The producer gets the collector's coroutine context and is released in finally,
                // even when the block throws.
                val producerScope = ProducerCoroutine(collector, coroutineContext)
                try {
                    (payload as suspend ProducerCoroutine<Any>.() -> Unit).invoke(producerScope)
                } finally {
                    producerScope.release()
                }
            }
        }
    }
}
