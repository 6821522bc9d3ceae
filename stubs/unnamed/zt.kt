// Stand-in for a flattened kotlinx.coroutines flow operator chosen by kind: 2 passes on only the values that are true.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

class zt(private val kind: Int, private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            2 -> upstream.filter { it == true }.collect(collector)
            else -> throw IllegalStateException("Unknown flow operator $kind")
        }
    }
}
