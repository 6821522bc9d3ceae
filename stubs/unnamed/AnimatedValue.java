// Stand-in for Compose's Animatable<Float>: forwards to the real Animatable of animation-core.
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;

public final class AnimatedValue {
    public final Animatable<Float, AnimationVector1D> animatable;

    public AnimatedValue(float initialValue) {
        this.animatable = AnimatableKt.Animatable(initialValue, 0.01F);
    }

    public float getValue() {
        return animatable.getValue();
    }
}
