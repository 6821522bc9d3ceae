package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/**
 * What a finished touch on the reader page means. The order is the order in which the onboarding
 * guide asks for them, the order of OnboardingStep: step i expects entries[i].
 */
enum class PageGesture {
    MENU,
    DRAG_FORWARD,
    DRAG_BACKWARD,
    TAP_LEFT,
    TAP_RIGHT,
}

/** The tap area that opens the reader panel: the middle columns of the top band. */
fun menuRegion(size: Size): Rect =
    Rect(size.width * 0.18f, 0f, size.width * 0.82f, size.height * 0.24f)

/** The menu region of a page area width by height pixels. */
fun menuRegion(width: Float, height: Float): Rect = menuRegion(Size(width, height))
