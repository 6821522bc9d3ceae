/*
 * Runs a decay fling from a starting value and returns a float result. Small values return at
 * once. Otherwise the holder starts at the target and goes to AnimationStep, and its value is
 * returned. On cancellation the holder takes the animatable's leftover velocity instead.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

class FloatAnimator(
    private val target: Float,
    private val spec: AnimationSpec,
    private val listener: AnimationListener
) {
    suspend operator fun invoke(scope: CoroutineReceiver): Float {
        // A NaN target also fails the comparison, so it returns unchanged, just like values with
        // magnitude at most 1.
        if (!(abs(target) > 1f)) return target
        val result = FloatHolder().apply { value = target }
        val temp = FloatHolder()
        val animatable = AnimationStates.create(target)
        try {
            Animations.run(
                animatable,
                FlingDecay(spec.decay, Converters.forFloat, animatable.valueState.value, animatable.velocityVector),
                Long.MIN_VALUE,
                AnimationStep(temp, listener, result, spec, 2)
            )
        } catch (e: CancellationException) {
            // Keep whatever velocity was left when the animation got cancelled.
            result.value = ((animatable.converter.fromVector as VectorMapping).map(animatable.velocityVector) as Number).toFloat()
        }
        return result.value
    }
}
