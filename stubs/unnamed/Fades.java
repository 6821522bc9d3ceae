// Stand-in for Compose's fadeIn: an enter transition that fades in from alpha 0.
package unnamed;

public final class Fades {
    private Fades() {
    }

    /** fadeIn(animationSpec)$default; bit 2 of mask leaves initialAlpha at 0. */
    public static EnterSpec fadeIn(AnimSpec animationSpec, int mask) {
        // mask is ignored and no initialAlpha is taken, so this fade always starts at 0, unlike
        // Compose's fadeIn.
        return new EnterSpec(new TransitionData(new FadeSpec(animationSpec), null, null, null, null, 126));
    }
}
