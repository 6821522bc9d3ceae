// Stand-in for Compose's InfiniteRepeatableSpec as infiniteRepeatable(animation) makes it: the animation run
// again from its start each time it ends (RepeatMode.Restart, no start offset); InfiniteTransition plays it.
package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;

public final class InfiniteRepeatable {
    public final DurationBasedAnimationSpec<Float> animation;

    @SuppressWarnings("unchecked")
    public InfiniteRepeatable(DurationBasedAnimationSpec<?> animation) {
        this.animation = (DurationBasedAnimationSpec<Float>) animation;
    }
}
