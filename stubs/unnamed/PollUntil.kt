// Stand-in for the launched start of a press in Compose foundation's clickable: the pressed state
// takes the press at its position.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PollUntil(
    private val pressed: ObservableState<Any?>,
    private val position: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressed.value = Offset(position)
    }
}
