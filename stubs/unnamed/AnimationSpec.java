// Stand-in for Compose foundation's DefaultFlingBehavior: the decay a fling follows.
package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;

public final class AnimationSpec {
    public final DecayAnimationSpec<Float> decay;

    public AnimationSpec(DecayAnimationSpec<Float> decay) {
        this.decay = decay;
    }

    public DecayAnimationSpec<Float> getDecay() {
        return decay;
    }
}
