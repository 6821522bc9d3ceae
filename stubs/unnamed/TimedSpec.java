// Stand-in for Compose's TweenSpec<Float>: a duration and an easing, forwarding to the real TweenSpec.
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/**
 * Unlike TweenSpec, equal durations and easings don't make two of these equal.
 */
public final class TimedSpec implements DurationBasedAnimationSpec<Float> {
    public final TweenSpec<Float> tween;

    public TimedSpec(int durationMillis, Easing easing) {
        this.tween = new TweenSpec<>(durationMillis, 0, easing);
    }

    @Override
    public <V extends AnimationVector> VectorizedDurationBasedAnimationSpec<V> vectorize(TwoWayConverter<Float, V> converter) {
        return tween.vectorize(converter);
    }
}
