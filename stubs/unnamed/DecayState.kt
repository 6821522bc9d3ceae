// Stand-in for Compose's AnimationState<Float, AnimationVector1D> as a fling reads it: forwards to
// the real AnimationState, which runs on the MonotonicFrameClock of the calling coroutine's context.
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

class DecayState(initialValue: Float, initialVelocity: Float) {
    val real: AnimationState<Float, AnimationVector1D> = AnimationState(initialValue, initialVelocity)

    /** The state the value is read from. */
    val valueState: AnimationState<Float, AnimationVector1D> get() = real

    val velocityVector: AnimationVector1D get() = real.velocityVector

    val converter: Converters get() = Converters.forFloat
}
