// Stand-in for Compose's AwaitPointerEventScope as the flattened gesture loops use it: the real scope
// (node) awaited pass by pass, its changes read as Candidates with packed offsets.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class Pipeline(val node: AwaitPointerEventScope) {
    /**
     * One pass's event as Candidates. mode is the event's classification (2 a deep press); the
     * desktop event carries none, so it is 0.
     */
    class Event(val items: List<Candidate>, val mode: Int)

    /** The layout the handler sits on: size packed as ints, width high. */
    class Layout(val size: Long)

    val viewConfiguration: ViewConfiguration
        get() = node.viewConfiguration

    val layout: Layout
        get() = Layout((node.size.width.toLong() shl 32) or (node.size.height.toLong() and 0xffffffffL))

    /** extendedTouchPadding as a packed size: width float bits high, height low. */
    fun touchPadding(): Long = pack(node.extendedTouchPadding.width, node.extendedTouchPadding.height)

    /** The real event of the pass, for loops that consume its changes directly. */
    suspend fun awaitEvent(stage: Stage): PointerEvent {
        val pass = when (stage) {
            Stage.Initial -> PointerEventPass.Initial
            Stage.Main -> PointerEventPass.Main
            Stage.Final -> PointerEventPass.Final
        }
        return within { awaitPointerEvent(pass) }
    }

    suspend fun run(stage: Stage): Event = Event(awaitEvent(stage).changes.map { candidate(it) }, 0)

    /**
     * Runs block on the real scope. Its suspend functions are restricted to lambdas on that scope, so
     * the block is started on it with this call's continuation.
     */
    suspend fun <T> within(block: suspend AwaitPointerEventScope.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { continuation -> block.startCoroutineUninterceptedOrReturn(node, continuation) }

    companion object {
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        // Offset.Unspecified packs to 9205357640488583168 (both halves NaN), as the callers expect.
        fun pack(offset: Offset): Long = pack(offset.x, offset.y)

        /** The change as a Candidate; consuming the Candidate consumes the real change. */
        fun candidate(change: PointerInputChange): Candidate {
            val type = when (change.type) {
                PointerType.Touch -> 1
                PointerType.Mouse -> 2
                PointerType.Stylus -> 3
                PointerType.Eraser -> 4
                else -> 0
            }
            val position = pack(change.position)
            val result = Candidate(change.id.value, change.uptimeMillis, position, change.pressed, change.pressure,
                change.previousUptimeMillis, pack(change.previousPosition), change.previousPressed, type, emptyList<Any>(),
                pack(change.scrollDelta), position, 0, 0)
            if (change.isConsumed) {
                result.consume()
            }
            result.source = change
            return result
        }
    }
}

/** Pointer id equality (PointerId's equals on the raw longs). */
fun Long.sameLong(other: Long): Boolean = this == other

/** changedToUp: the change went from pressed to released and nobody consumed it. */
fun isReleased(change: PointerInputChange?): Boolean =
    change != null && !change.isConsumed && change.previousPressed && !change.pressed
