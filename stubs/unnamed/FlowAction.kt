// Stand-in for the per-gesture block of Compose foundation's detectPreDragGesturesWithObserver: the
// first down is reported to the observer, and its up once that pointer is no longer pressed.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

class FlowAction(
    private val observer: GestureConfig,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            val down = awaitFirstDown(requireUnconsumed = false)
            observer.onDown(Pipeline.pack(down.position))
            do {
                val event = awaitPointerEvent()
            } while (event.changes.any { it.id == down.id && it.pressed })
            observer.onUp()
        }
    }
}
