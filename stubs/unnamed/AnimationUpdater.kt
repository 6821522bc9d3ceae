// Stand-in for the shouldCancelAnimation check of Compose's mouse-wheel scroll animation.
package unnamed

class AnimationUpdater(
    val animator: StepAnimator,
    val controllerState: ObjectCell,
    val target: FloatCell,
    val logic: InputRepository,
    val runFlag: BoundFlag,
    val kind: Int,
) {
    /**
     * Kind 2: takes a newly queued wheel delta into the target; the running animation is then
     * cancelled and another pass of the loop is asked for, so it restarts towards the new target.
     */
    fun shouldCancel(): Boolean = when (kind) {
        2 -> {
            val delta = animator.pollDelta()
            if (delta != null) {
                target.value += delta
                runFlag.value = true
            }
            runFlag.value || (controllerState.value as? ControllerState)?.finished == true
        }
        else -> throw IllegalStateException("unknown updater kind $kind")
    }
}
