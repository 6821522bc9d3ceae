// Stand-in for Compose foundation's MouseWheelScrollingLogic: wheel deltas queued for the scroll
// animation loop, the scroll of one step and the wait for the next delta.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class StepAnimator {
    val deltas: Channel<Float> = Channel(Channel.UNLIMITED)

    /** Scrolls by delta in scope and returns the part consumed. */
    fun applyStep(scope: StepScope, delta: Float): Float = scope.scrollBy(delta)

    /**
     * Waits up to timeoutMillis for the next wheel delta and adds it to target; false when none
     * came (or the timeout is negative), so the animation loop ends.
     */
    suspend fun delayStep(
        controllerState: ObjectCell,
        target: FloatCell,
        logic: InputRepository,
        valueState: ObjectCell,
        timeoutMillis: Long,
    ): Boolean {
        if (timeoutMillis < 0) return false
        val delta = withTimeoutOrNull(timeoutMillis) { deltas.receive() } ?: return false
        target.value += delta
        return true
    }

    /** A queued delta, or null when there is none. */
    fun pollDelta(): Float? = deltas.tryReceive().getOrNull()
}
