/*
 * Moves a value toward a target in a loop. Each pass either applies the remaining distance
 * directly and waits, or jumps one threshold-sized step and animates the rest over a capped
 * duration. One local flag, also handed to the animation updater, decides whether another pass
 * runs.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

suspend fun runValueAnimation(
    target: FloatCell,
    valueState: ObjectCell,
    controllerState: ObjectCell,
    threshold: Float,
    animator: StepAnimator,
    stepSize: Float,
    animationSpec: InputRepository,
    scope: StepScope
) {
    // The flag starts true so the loop runs at least once. Each pass clears it, so only
    // delayStep's result or the updater holding the flag can start another pass.
    val runFlag = BoundFlag().also { it.value = true }
    while (runFlag.value) {
        runFlag.value = false
        val remaining = target.value - (valueState.value as SessionState).current.value.toFloat()
        val shouldFinish = (controllerState.value as ControllerState).finished
        // For example, with threshold 10 and remaining 4, the whole 4 is applied at once.
        if (shouldFinish || abs(remaining) < threshold) {
            animator.applyStep(scope, remaining)
            runFlag.value = animator.delayStep(controllerState, target, animationSpec, valueState, 50L)
            continue
        }
        // Jump by one threshold-sized step, then animate the rest towards the target.
        val step = threshold * sign(remaining)
        animator.applyStep(scope, step)
        val newValue = (valueState.value as SessionState).withValue(
            (valueState.value as SessionState).current.value.toFloat() + step
        )
        valueState.value = newValue
        val rawDuration = (abs(target.value - newValue.current.value.toFloat()) / stepSize).roundToInt()
        // For example, a distance of 300 with stepSize 2 gives 150, which is capped to 100 ms.
        val durationMs = minOf(rawDuration, 100)
        val session = valueState.value as SessionState
        Bundle2.animate(
            session,
            target.value,
            Lookup.timedSpec(durationMs, Easings.Linear),
            SessionStep(FloatCell().also { it.value = session.current.value.toFloat() }, animator, scope, AnimationUpdater(animator, controllerState, target, animationSpec, runFlag, 2), 5)
        )
        // If nothing set the flag during the animation, delayStep waits the 50 ms budget minus the
        // duration.
        if (!runFlag.value) {
            runFlag.value = animator.delayStep(controllerState, target, animationSpec, valueState, 50L - durationMs)
        }
    }
}
