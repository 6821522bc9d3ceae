// Stand-in for kotlinx.coroutines' Flow.first() under its obfuscated name: suspends until the flow emits, returns that value.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object ez {
    suspend fun T(flow: Flow<Any?>): Any? = flow.first()
}
