// Stand-in for Compose's TargetBasedAnimation under its obfuscated name: a Float animation from initial to target with a
// spec, computed by the real animation-core TargetBasedAnimation.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

public final class f22 {
    public final wf2 converter;
    private final TargetBasedAnimation<Float, AnimationVector1D> animation;

    public f22(AnimationSpec<Float> spec, wf2 converter, float initialValue, float targetValue, na initialVelocity) {
        this.converter = converter;
        // converter is only stored and the animation always uses the Float converter, whereas
        // TargetBasedAnimation converts with the one passed in.
        this.animation = new TargetBasedAnimation<>(spec, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE),
                initialValue, targetValue, new AnimationVector1D(initialVelocity.a(0)));
    }

    public float value(long playTimeNanos) {
        return animation.getValueFromNanos(playTimeNanos);
    }

    public na velocity(long playTimeNanos) {
        return new FloatValue(animation.getVelocityVectorFromNanos(playTimeNanos).getValue());
    }

    public boolean finished(long playTimeNanos) {
        return playTimeNanos >= animation.getDurationNanos();
    }
}
