// Stand-in for Compose's AnimationState.animate(animation, startTime, block) for a decay: runs the
// decay frame by frame on the real AnimationState, calling step after each frame.
package unnamed

import androidx.compose.animation.core.animateDecay

object Animations {
    /** startTime Long.MIN_VALUE takes the first frame's time as the start, as the real animate does. */
    suspend fun run(state: DecayState, animation: FlingDecay, startTime: Long, step: AnimationStep) {
        state.real.animateDecay(animation.decay, sequentialAnimation = false) { step.onFrame(this) }
    }
}
