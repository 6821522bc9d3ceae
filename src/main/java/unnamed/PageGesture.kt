/*
 * A gesture enum and two pointer handlers. menuTapHandler opens the panel for an untouched,
 * unmoved tap inside menuRegion, while chromeTapHandler toggles the chrome for any completed tap
 * anywhere and never consumes it.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.toSize

/**
 * What a finished touch on the reader page means. The order is the order in which the onboarding
 * guide asks for them, the order of OnboardingStep: step i expects entries[i].
 */
enum class PageGesture {
    /**
     * Reordering these constants changes which gesture each onboarding step expects.
     */
    MENU,
    DRAG_FORWARD,
    DRAG_BACKWARD,
    TAP_LEFT,
    TAP_RIGHT,
}

/**
 * The tap area that opens the reader panel: the middle third of the page both ways, around the
 * centre where the onboarding hint's hand taps for it (PullRefreshDrawer's first step).
 */
fun menuRegion(size: Size): Rect =
    Rect(size.width / 3f, size.height / 3f, size.width * 2f / 3f, size.height * 2f / 3f)

/** The menu region of a page area width by height pixels. */
fun menuRegion(width: Float, height: Float): Rect = menuRegion(Size(width, height))

/**
 * Runs open for a tap in the menu region that the page under it left unconsumed: the gesture is
 * followed in the final pass, as SwipeGestureCoroutine follows it, so swipes, links and long
 * presses starting there stay the page's.
 */
fun menuTapHandler(open: Computation): PointerInputEventHandler = PointerInputEventHandler {
    awaitEachGesture {
        // requireUnconsumed is false and the pass is Initial, so the handler sees the down even
        // when the page consumes it.
        val down = awaitFirstDown(false, PointerEventPass.Initial)
        var change = down
        var moved = false
        while (change.pressed) {
            // Following the same pointer id in the Final pass lets the page handle each event
            // first. If the pointer disappears from an event, the gesture ends without opening.
            change = awaitPointerEvent(PointerEventPass.Final).changes.firstOrNull { it.id == down.id } ?: return@awaitEachGesture
            moved = moved || (change.position - down.position).getDistance() > viewConfiguration.touchSlop
        }
        // change is now the release. The down position, in the handler's own coordinates, must lie
        // in the middle third; for a 900 by 1500 page, that is 300..600 by 500..1000.
        if (!moved && !change.isConsumed && menuRegion(size.toSize()).contains(down.position)) {
            change.consume()
            open.compute()
        }
    }
}

/**
 * Runs toggle for a tap that nothing inside used, leaving it unconsumed, so a tap in the menu
 * region also shows the chrome the open panel keeps shown.
 */
fun chromeTapHandler(toggle: Computation): PointerInputEventHandler = PointerInputEventHandler {
    awaitEachGesture {
        awaitFirstDown()
        // waitForUpOrCancellation returns null when the press is consumed or leaves the bounds, so
        // only a plain tap toggles.
        if (waitForUpOrCancellation() != null) {
            toggle.compute()
        }
    }
}
