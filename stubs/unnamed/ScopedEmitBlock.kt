// Stand-in for the block ChannelFlowTransformLatest launches per value: runs the flow's transform for that
// value into the downstream collector.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedEmitBlock(
    val flow: ScopedFlow,
    val collector: ValueCollector,
    val value: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.transform(collector, value)
    }
}
