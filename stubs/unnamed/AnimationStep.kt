// Stand-in for the per-frame block of Compose foundation's DefaultFlingBehavior.performFling: the
// frame's movement is scrolled, the velocity left is kept, and the fling stops once the scroll
// consumes noticeably less than asked (an edge was reached).
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.abs

class AnimationStep(
    private val lastValue: FloatHolder,
    private val scrollScope: AnimationListener,
    private val velocityLeft: FloatHolder,
    private val spec: AnimationSpec,
    private val kind: Int,
) {
    fun onFrame(scope: AnimationScope<Float, AnimationVector1D>) {
        val delta = scope.value - lastValue.value
        val consumed = scrollScope.scrollBy(delta)
        lastValue.value = scope.value
        velocityLeft.value = scope.velocity
        if (abs(delta - consumed) > 0.5f) scope.cancelAnimation()
    }
}
