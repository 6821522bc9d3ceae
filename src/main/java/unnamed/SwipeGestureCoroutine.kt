/*
 * Follows one pointer from its first press to its release, sorts the finished gesture into a
 * swipe, a menu tap or a side tap, and advances the gesture guide when that gesture matches the
 * current step. Classification is skipped in these cases: the press began in the guide's excluded
 * area (shifted by touchOffset), a second finger was down at any point, or the first pointer
 * vanished before release.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.toSize
import kotlin.math.abs
import kotlin.math.max

class SwipeGestureCoroutine(
    val guide: GestureGuide,
) {

    suspend fun AwaitPointerEventScope.invoke() {
        // Passing false lets a press that a child already consumed still start tracking, and the
        // Initial pass sees it before the children.
        val down = awaitFirstDown(false, PointerEventPass.Initial)
        val excludedArea = guide.excludedArea
        val blocked = excludedArea != null && excludedArea.contains(down.position + guide.touchOffset)
        var current = down
        var multiTouch = false
        var maxDistance = 0f

        // Follow the first pointer until it is released, noting extra fingers and the farthest travel
        while (current.pressed) {
            // Later events are read on the Final pass, after children have handled them.
            val event = awaitPointerEvent(PointerEventPass.Final)
            val count = event.changes.count { it.pressed }
            if (count > 1) {
                multiTouch = true
            }
            // If the first pointer's change is missing, the loop ends with current still pressed,
            // so the release check below skips classification.
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            maxDistance = max(maxDistance, (change.position - down.position).getDistance())
            current = change
        }

        if (!blocked && !multiTouch && !current.pressed) {
            val start = down.position
            val end = current.position
            val areaSize = size.toSize()
            val touchSlop = viewConfiguration.touchSlop
            val duration = current.uptimeMillis - down.uptimeMillis
            val tapTimeout = viewConfiguration.longPressTimeoutMillis
            val gesture: PageGesture? =
                if (!(areaSize.width <= 0f) && !(areaSize.height <= 0f) &&
                    Rect(Offset.Zero, areaSize).contains(start)
                ) {
                    val delta = end - start
                    // For width 1000 and touchSlop 8, the swipe needs at least max(16, 160) = 160
                    // px of horizontal travel, and that travel must exceed 1.2 times the vertical
                    // travel.
                    if (abs(delta.x) >= max(2.0f * touchSlop, areaSize.width * 0.16f) &&
                        abs(delta.x) > abs(delta.y) * 1.2f
                    ) {
                        // A leftward swipe turns forward and a rightward swipe turns back.
                        if (delta.x < 0f) PageGesture.DRAG_FORWARD else PageGesture.DRAG_BACKWARD
                    } else if (!(maxDistance > touchSlop) && duration <= tapTimeout) {
                        if (menuRegion(areaSize).contains(start)) {
                            PageGesture.MENU
                        } else {
                            // Side taps only count in the vertical middle band
                            val top = areaSize.height * 0.24f
                            val bottom = areaSize.height * 0.76f
                            // For a 1000 by 1000 area, the band is y 240–760, a left tap is x
                            // below 180 and a right tap is x above 820; taps elsewhere give no
                            // gesture.
                            if (top <= start.y && start.y <= bottom) {
                                if (start.x < areaSize.width * 0.18f) {
                                    PageGesture.TAP_LEFT
                                } else if (start.x > areaSize.width * 0.82f) {
                                    PageGesture.TAP_RIGHT
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }

            if (guide.isGuiding()) {
                var step = guide.currentStep()
                // Advance the guide when the expected gesture was performed
                if (gesture != null && gesture == PageGesture.entries.getOrNull(step.index)) {
                    step = step.next()
                }
                // The step is written back even when unchanged, whenever the guide is active.
                guide.stepState.value = step
            }
        }
    }
}
