// Stand-in for Compose foundation's drag gesture detectors as the flattened code calls them
// (detectDragGestures, awaitTouchSlopOrCancellation, awaitLongPressOrCancellation, isPointerUp), over
// Pipeline and Candidate with packed offsets; an instance is a key selector whose filter names the keys
// it leaves alone.
package unnamed

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputScope

class Selector(@JvmField val filter: Filter) {
    fun interface Filter {
        fun matches(key: Any?): Boolean
    }

    companion object {
        /** detectDragGestures on the pointer input scope; offsets and drag amounts arrive packed. */
        suspend fun detectDrags(
            scope: HtmlMarker,
            onDragStart: (Long) -> Unit,
            onDragEnd: () -> Unit,
            onDragCancel: () -> Unit,
            onDrag: (Candidate, Long) -> Unit,
        ) {
            (scope as PointerInputScope).detectDragGestures(
                onDragStart = { onDragStart(Pipeline.pack(it)) },
                onDragEnd = onDragEnd,
                onDragCancel = onDragCancel,
                onDrag = { change, amount -> onDrag(Pipeline.candidate(change), Pipeline.pack(amount)) },
            )
        }

        /**
         * awaitTouchSlopOrCancellation: the change that passed touch slop, or null when the pointer went
         * up or the gesture was consumed. onSlop gets the change and the packed overshoot; it must consume
         * the change to accept the drag.
         */
        suspend fun awaitTouchSlop(pipeline: Pipeline, pointerId: Long, onSlop: (Candidate, Long) -> Unit): Candidate? =
            pipeline.within {
                awaitTouchSlopOrCancellation(PointerId(pointerId)) { change, over ->
                    onSlop(Pipeline.candidate(change), Pipeline.pack(over))
                }
            }?.let { Pipeline.candidate(it) }

        /** awaitLongPressOrCancellation: the pointer still down at the long-press timeout, or null. */
        suspend fun awaitMatch(pipeline: Pipeline, pointerId: Long): Candidate? =
            pipeline.within { awaitLongPressOrCancellation(PointerId(pointerId)) }?.let { Pipeline.candidate(it) }

        /** coroutineScope around a gesture block that launches the detectors it combines. */
        suspend fun runScoped(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) {
            kotlinx.coroutines.coroutineScope(block)
        }

        /** forEachGesture on the pointer input scope: block runs once for each gesture, until cancelled. */
        @Suppress("DEPRECATION")
        suspend fun forEachGesture(scope: HtmlMarker, block: suspend PointerInputScope.() -> Unit) {
            (scope as PointerInputScope).forEachGesture(block)
        }

        /** isPointerUp: the pointer is missing from the event or no longer pressed. */
        fun matches(event: Pipeline.Event, pointerId: Long): Boolean =
            event.items.firstOrNull { it.id == pointerId }?.flag != true
    }
}
