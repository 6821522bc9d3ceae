// Stand-in for Compose UI's pointer input dispatch (PointerInputEventProcessor, HitPathTracker) and clickable's tap: an Android touch becomes pointer events for the pointerInput handlers and clicks hit by its first press, in the Initial, Main and Final passes.
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.unit.IntSize

class PointerDispatcher {
    private var path: List<LayoutNode.Hit> = emptyList()
    private val previous = HashMap<Int, PointerInputChange>()
    private val pressed = HashSet<ModifierExt.Clickable>()

    /** Delivers event to the entries under the gesture's first press, outermost first (inner first in the Main pass). */
    fun onTouchEvent(event: MotionEvent, root: LayoutNode) {
        val action = event.actionMasked
        // Only the first press hit-tests: later pointers join its path and every handler gets all
        // changes, where Compose hit-tests each pointer as it goes down and gives a handler only
        // the pointers that hit it.
        if (action == MotionEvent.ACTION_DOWN) {
            val hits = ArrayList<LayoutNode.Hit>()
            root.hitTest(event.x, event.y, hits)
            path = hits
            previous.clear()
            pressed.clear()
        }
        val changes = changesOf(event)
        val hits = path
        for (hit in hits) deliver(hit, changes, PointerEventPass.Initial)
        for (hit in hits.asReversed()) deliver(hit, changes, PointerEventPass.Main)
        for (hit in hits) deliver(hit, changes, PointerEventPass.Final)
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            path = emptyList()
            previous.clear()
            pressed.clear()
        }
    }

    private fun changesOf(event: MotionEvent): List<PointerInputChange> {
        val action = event.actionMasked
        val ended = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
        return List(event.pointerCount) { i ->
            val id = event.getPointerId(i)
            val position = Offset(event.getX(i), event.getY(i))
            val down = !ended && !(action == MotionEvent.ACTION_POINTER_UP && i == event.actionIndex)
            val last = previous[id]
            // Every pointer is typed Touch whatever its tool type, which Compose reads from the
            // event for each pointer.
            PointerInputChange(PointerId(id.toLong()), event.eventTime, position, down, last?.uptimeMillis ?: event.eventTime,
                last?.position ?: position, last?.pressed ?: false, false, PointerType.Touch).also { previous[id] = it }
        }
    }

    private fun deliver(hit: LayoutNode.Hit, changes: List<PointerInputChange>, pass: PointerEventPass) {
        val bounds = hit.node.layerBounds(hit.layer)
        val origin = Offset(bounds[0], bounds[1])
        // The copies share their consumption with the changes they are made from.
        val local = changes.map { it.copy(currentPosition = it.position - origin, previousPosition = it.previousPosition - origin) }
        when (val entry = hit.entry) {
            is PointerInputModifierNode -> entry.dispatch(PointerEvent(local), pass, IntSize(bounds[2].toInt(), bounds[3].toInt()))
            is ModifierExt.Clickable -> if (pass == PointerEventPass.Main) click(entry, local[0], bounds[2], bounds[3])
        }
    }

    // As clickable's tap: an unconsumed press takes the gesture; an unconsumed release inside clicks,
    // while a consumed move or one leaving the bounds gives it up.
    private fun click(clickable: ModifierExt.Clickable, change: PointerInputChange, width: Float, height: Float) {
        if (!clickable.enabled) {
            return
        }
        val inside = change.position.x >= 0f && change.position.y >= 0f && change.position.x < width && change.position.y < height
        when {
            change.changedToDownIgnoreConsumed() -> if (!change.isConsumed) {
                pressed.add(clickable)
                change.consume()
            }
            change.changedToUpIgnoreConsumed() -> if (pressed.remove(clickable) && !change.isConsumed && inside) {
                change.consume()
                clickable.onClick.compute()
            }
            change.isConsumed || !inside -> pressed.remove(clickable)
        }
    }
}
