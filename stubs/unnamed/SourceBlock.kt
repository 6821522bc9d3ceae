// Stand-in for a flattened flow-collect block of kotlinx.coroutines: hands every value its source
// emits to a function, and the collect call that drives it.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SourceBlock(
    val source: FlowSource,
    completion: kotlin.coroutines.Continuation<*>?,
    val block: Mapper,
    val kind: Int,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> block.invoke(value)
            else -> throw IllegalStateException("SourceBlock kind $kind")
        }
    }
}

/**
 * Collects this source into collector until it completes; with latest set, a new value cancels
 * the collector's work on the one before. Only sources that are kotlinx flows can be collected
 * from a Kotlin suspend function.
 */
@Suppress("UNCHECKED_CAST")
suspend fun FlowSource.collectIn(latest: Boolean, collector: ValueCollector): Any? {
    val flow = this as? Flow<Any?> ?: throw UnsupportedOperationException("not a kotlinx flow: $this")
    if (latest) {
        flow.collectLatest { collector.emit(it) }
    } else {
        flow.collect(collector)
    }
    return Unit
}
