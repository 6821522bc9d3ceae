// Stand-in for the coroutineScope block of Compose foundation's detectDownAndDragGesturesWithObserver:
// the pre-drag (down and up) and the drag detection run side by side for the same observer.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class GestureScope(
    private val scope: HtmlMarker,
    private val observer: GestureConfig,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutines: CoroutineScope) {
        coroutines.launch(start = CoroutineStart.UNDISPATCHED) {
            Selector.forEachGesture(scope, FlowAction(observer, null, 1))
        }
        coroutines.launch(start = CoroutineStart.UNDISPATCHED) {
            Selector.detectDrags(
                scope,
                EnterCandidate(observer, 0),
                LeaveCandidate(observer, 0),
                LeaveCandidate(observer, 1),
                CancelGesture(9, observer),
            )
        }
    }
}
