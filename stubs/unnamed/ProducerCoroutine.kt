// Stand-in for kotlinx's SafeCollector: the collector a flow { } block emits into, bound to the
// collecting coroutine's context and closed once the block ends.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ProducerCoroutine<in T>(
    private val collector: FlowCollector<T>,
    val collectContext: CoroutineContext,
) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        // Unlike kotlinx's SafeCollector, emit never checks the emitting context against
        // collectContext.
        check(!released) { "Flow invariant is violated: emission after the flow block ended" }
        collector.emit(value)
    }

    fun release() {
        released = true
    }

    fun close() = release()
}
