// Stand-in for the launched end of a press in Compose foundation's clickable: released or
// cancelled, the press is over and the pressed state is cleared.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReportResult(
    private val pressed: ObservableState<Any?>,
    private val released: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressed.value = null
    }
}
