// Stand-in for kotlinx.coroutines' BuildersKt.launch$default as the scoped flow collector reaches it: launch
// in scope (context null or mask bit 1: none added), the coroutine handed back as the app's ChildJob.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineBuilders {
    @JvmStatic
    fun launch(scope: TaskScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): ChildJob =
        LaunchedChildJob(ScopeLaunchers.launch(scope, context, block, mask))
}
