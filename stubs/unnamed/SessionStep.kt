// Stand-in for the per-frame block of AnimationState.animateTo in Compose's mouse-wheel scroll.
package unnamed

import kotlin.math.abs

class SessionStep(
    val lastValue: FloatCell,
    val animator: StepAnimator,
    val scope: StepScope,
    val updater: AnimationUpdater,
    val kind: Int,
) {
    /** Kind 5: scrolls by the frame's change of value; false cancels the animation. */
    fun invoke(state: SessionState): Boolean = when (kind) {
        5 -> {
            val delta = state.current.value - lastValue.value
            var keepGoing = true
            if (abs(delta) >= LOW_DELTA) {
                val consumed = animator.applyStep(scope, delta)
                // Reached the edge: what is left cannot be scrolled, so stop animating.
                if (abs(delta - consumed) >= LOW_DELTA) keepGoing = false
                lastValue.value += delta
            }
            keepGoing && !updater.shouldCancel()
        }
        else -> throw IllegalStateException("unknown step kind $kind")
    }

    companion object {
        // Compose's isLowScrollingDelta: below half a pixel a delta is not scrolled.
        const val LOW_DELTA = 0.5f
    }
}
