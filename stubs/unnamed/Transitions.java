// Stand-in for Compose's InfiniteTransitionKt: rememberInfiniteTransition and InfiniteTransition.animateFloat.
package unnamed;

public final class Transitions {
    private Transitions() {
    }

    /** rememberInfiniteTransition(label); defaults bit 1 means no label, which only names it for tooling. */
    public static InfiniteTransition rememberInfinite(int defaults, Composer composer) {
        // Compose's rememberInfiniteTransition also calls run() to drive its animations every
        // frame, but this stub only remembers the instance.
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof InfiniteTransition)) {
            remembered = new InfiniteTransition();
            composer.updateRememberedValue(remembered);
        }
        return (InfiniteTransition) remembered;
    }

    /**
     * InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label): the state of a
     * float the transition animates from initialValue to targetValue, repeated forever.
     */
    public static AnimatedFloat animateFloat(InfiniteTransition transition, float initialValue, float targetValue, InfiniteRepeatable animationSpec,
            Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        InfiniteTransition.FloatAnimation animation;
        if (remembered instanceof InfiniteTransition.FloatAnimation && ((InfiniteTransition.FloatAnimation) remembered).transition == transition) {
            animation = (InfiniteTransition.FloatAnimation) remembered;
            animation.update(initialValue, targetValue, animationSpec);
        } else {
            animation = new InfiniteTransition.FloatAnimation(transition, initialValue, targetValue, animationSpec);
            composer.updateRememberedValue(animation);
        }
        return animation.value;
    }
}
