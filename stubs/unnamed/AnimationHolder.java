// Stand-in for Compose's InfiniteTransition.TransitionAnimationState: one animation of an infinite transition (ui).
package unnamed;

import androidx.compose.animation.core.TargetBasedAnimation;

public final class AnimationHolder {
    public final Group ui;
    public Float lastFrom;
    public Float lastTo;
    public TargetBasedAnimation spec;
    public boolean finished;
    // Set when the values change, so the animation restarts on the next frame.
    public boolean started;

    public AnimationHolder(Group ui, Float lastFrom, Float lastTo, TargetBasedAnimation spec) {
        this.ui = ui;
        this.lastFrom = lastFrom;
        this.lastTo = lastTo;
        this.spec = spec;
    }
}
