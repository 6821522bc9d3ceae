// Stand-in for Compose animation's TweenSpec<Float> under an obfuscated name: a duration and an easing, no delay.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class l82 implements AnimationSpec<Float> {
    private final TweenSpec<Float> spec;

    /**
     * Equality is by identity here, while TweenSpec counts specs with equal duration, delay and
     * easing as equal.
     */
    public l82(int durationMillis, Easing easing) {
        this.spec = new TweenSpec<Float>(durationMillis, 0, easing);
    }

    @Override
    public <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<Float, V> converter) {
        return spec.vectorize(converter);
    }
}
