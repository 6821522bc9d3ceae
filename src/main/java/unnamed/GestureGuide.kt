package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** One step of the reader's gesture guide; step i asks for PageGesture.entries[i]. */
class GuideStep(@JvmField val index: Int) {
    fun next(): GuideStep = GuideStep(index + 1)

    override fun equals(other: Any?): Boolean = other is GuideStep && other.index == index

    override fun hashCode(): Int = index
}

/**
 * The onboarding guide as the page's gesture handler sees it: the step shown, the area covered by
 * the hint card (touches starting there belong to the card) and the offset from the page's
 * coordinates to the card's.
 */
class GestureGuide {
    @JvmField
    val stepState: MutableState<GuideStep?> = mutableStateOf(null)

    @JvmField
    var excludedArea: Rect? = null

    var touchOffset: Offset = Offset.Zero

    /** Guiding while a step is shown that still asks for a gesture. */
    fun isGuiding(): Boolean {
        val step = stepState.value
        return step != null && step.index < PageGesture.entries.size
    }

    fun currentStep(): GuideStep = requireNotNull(stepState.value)
}
