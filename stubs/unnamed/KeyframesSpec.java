// Stand-in for Compose's KeyframesSpec<Float>: the keyframes of a KeyframesSpecConfig (Animator), forwarding to the real KeyframesSpec.
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import java.util.Map;

public final class KeyframesSpec implements DurationBasedAnimationSpec<Float> {
    public final androidx.compose.animation.core.KeyframesSpec<Float> keyframes;

    public KeyframesSpec(Animator config) {
        androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float> real = new androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<>();
        real.setDurationMillis(config.a);
        for (Map.Entry<Integer, Animator.Keyframe> entry : config.keyframes.entrySet()) {
            real.with(real.at(entry.getValue().value, entry.getKey()), entry.getValue().b);
        }
        this.keyframes = new androidx.compose.animation.core.KeyframesSpec<>(real);
    }

    @Override
    public <V extends AnimationVector> VectorizedDurationBasedAnimationSpec<V> vectorize(TwoWayConverter<Float, V> converter) {
        return keyframes.vectorize(converter);
    }
}
