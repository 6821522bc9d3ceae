/*
 * Turns taps or horizontal drags on the ruler into a progress fraction, with send doing the shared
 * conversion and clamping for both gesture kinds.
 */
package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The progress ruler's pointer input: mode 0 takes a tap, mode 1 a horizontal drag (its start and
 * every move). Either hands the touched x as a fraction of the ruler's width to the callback held
 * in onChangeState, read when the gesture happens so the latest callback is used.
 */
class RulerPointerHandler(val onChangeState: q01<*>, val mode: Int) : PointerInputEventHandler {
  override suspend fun PointerInputScope.invoke() {
    when (mode) {
      0 -> detectTapGestures(onTap = { offset -> send(offset.x) })
      else -> detectHorizontalDragGestures(
        onDragStart = { offset -> send(offset.x) },
        onHorizontalDrag = { change, _ ->
          change.consume()
          send(change.position.x)
        },
      )
    }
  }

  private fun PointerInputScope.send(x: Float) {
    val width = size.width
    // A ruler not laid out yet has no width to measure against.
    if (width <= 0) return
    // If the state does not hold a db0, null included, the touch is dropped.
    val callback = onChangeState.value as? db0 ?: return
    // The fraction is clamped to 0..1: on a 200-wide ruler x = 50 gives 0.25, and a drag past the
    // edge at x = 230 gives 1.
    callback.l((x / width).coerceIn(0f, 1f))
  }
}
