// Stand-in for Compose's DecayAnimation: a decay spec started from a value with a velocity.
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.DecayAnimationSpec;

/**
 * Only holds its inputs; DecayAnimation also derives a target value and duration.
 */
public final class FlingDecay {
    public final DecayAnimationSpec<Float> decay;
    public final Converters converter;
    public final float initialValue;
    public final AnimationVector1D initialVelocity;

    public FlingDecay(DecayAnimationSpec<Float> decay, Converters converter, float initialValue, AnimationVector1D initialVelocity) {
        this.decay = decay;
        this.converter = converter;
        this.initialValue = initialValue;
        this.initialVelocity = initialVelocity;
    }
}
