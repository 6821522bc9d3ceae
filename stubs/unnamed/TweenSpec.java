// Stand-in for Compose's TweenSpec<T>: a duration and an easing (no delay), forwarding to the real TweenSpec.
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/**
 * Equality is identity here, whereas Compose's TweenSpec treats two specs as equal when their
 * duration, delay and easing match.
 */
public final class TweenSpec<T> implements DurationBasedAnimationSpec<T>, AnimSpec<T> {
    public final androidx.compose.animation.core.TweenSpec<T> tween;

    public TweenSpec(int durationMillis, Easing easing) {
        this.tween = new androidx.compose.animation.core.TweenSpec<>(durationMillis, 0, easing);
    }

    @Override
    public <V extends AnimationVector> VectorizedDurationBasedAnimationSpec<V> vectorize(TwoWayConverter<T, V> converter) {
        return tween.vectorize(converter);
    }
}
