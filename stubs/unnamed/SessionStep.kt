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
    private var owner: SessionOwner? = null
    private var endState: SessionState? = null
    private var block: Mapper? = null
    private var clamped: BoundFlag? = null

    /**
     * Kind 0: the frame block of Animatable.runAnimation. Each frame goes into owner; a value out of
     * owner's bounds is clamped, raises clamped and cancels the run. block sees owner every frame.
     */
    constructor(owner: SessionOwner, endState: SessionState, block: Mapper?, clamped: BoundFlag, kind: Int) :
        this(FloatCell(), UNUSED_ANIMATOR, UNUSED_SCOPE, UNUSED_UPDATER, kind) {
        this.owner = owner
        this.endState = endState
        this.block = block
        this.clamped = clamped
    }

    /** Kind 5: scrolls by the frame's change of value; false cancels the animation. */
    fun invoke(state: SessionState): Boolean = when (kind) {
        0 -> runFrame(state)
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

    private fun runFrame(state: SessionState): Boolean {
        val owner = owner!!
        owner.updateState(state)
        val value = state.current.value
        val bounded = owner.clamp(value)
        if (bounded != value) {
            state.current.value = bounded
            owner.updateState(state)
            block?.invoke(owner)
            clamped!!.value = true
            return false
        }
        block?.invoke(owner)
        return true
    }

    companion object {
        // The kind 5 parts, which a kind 0 step does not use.
        private val UNUSED_ANIMATOR = StepAnimator()
        private val UNUSED_SCOPE = StepScope { 0f }
        private val UNUSED_UPDATER = AnimationUpdater(UNUSED_ANIMATOR, ObjectCell(), FloatCell(), InputRepository(), BoundFlag(), 2)

        // Compose's isLowScrollingDelta: below half a pixel a delta is not scrolled.
        const val LOW_DELTA = 0.5f
    }
}
