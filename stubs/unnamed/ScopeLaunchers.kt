// Stand-in for kotlinx.coroutines' launch$default as flattened callers reach it: launch with an
// optional context; mask bit 1 means no context was given, bit 2 the default start.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeLaunchers {
    /**
     * Bit 2 is never read: every launch uses the default start.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
