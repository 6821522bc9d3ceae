// Stand-in for Compose's Fade (animation's TransitionData part): fade from or to alpha over animationSpec.
package unnamed;

public final class FadeSpec {
    public final float alpha;
    public final AnimSpec animationSpec;

    /** Fade(alpha = 0) with the given spec, as fadeIn/fadeOut build it by default. */
    public FadeSpec(AnimSpec animationSpec) {
        // alpha is fixed at 0 here, where Compose's Fade takes it as an argument.
        this.alpha = 0.0F;
        this.animationSpec = animationSpec;
    }
}
