// Stand-in for kotlinx.coroutines' DistinctFlowImpl (distinctUntilChanged) under an obfuscated name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Unlike kotlinx's DistinctFlowImpl, this takes no key selector or equivalence function.
 */
class oy(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previous = Ref.ObjectRef<Any?>()
        previous.element = NULL
        upstream.collect(ThrottledFlowCollector(this, previous, collector))
    }
}
