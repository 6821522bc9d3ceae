// Stand-in for the per-gesture body of Compose foundation's detectTapAndPress: a first down starts
// the press handler, an up reports the tap.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles one gesture: [reset] runs for the new gesture, [onPress] (a compiled suspend lambda taking
 * its receiver, the down position and its continuation) runs in [scope] from the first down, and
 * [onTap] gets the up position unless the gesture was cancelled.
 */
suspend fun processEvents(
    events: AwaitPointerEventScope,
    scope: CoroutineScope,
    reset: Computation,
    onPress: (Any?, Any?, Any?) -> Any?,
    onTap: (Any?) -> Any?,
): Unit {
    val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        scope.launch { reset.compute() }
        val down = awaitFirstDown()
        down.consume()
        scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> onPress(reset, down.position, continuation) }
        }
        val up = waitForUpOrCancellation()
        if (up != null) {
            up.consume()
            onTap(up.position)
        }
    }
    // The pointer scope restricts suspension to its own receiver, so the gesture is started on it
    // directly with this call's continuation.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        gesture.startCoroutineUninterceptedOrReturn(events, continuation)
    }
}
