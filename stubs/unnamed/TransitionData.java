// Stand-in for Compose's TransitionData: the fade, slide, size change and scale parts of an enter or exit transition.
package unnamed;

public final class TransitionData {
    public final FadeSpec fade;
    public final SlideSpec slide;
    public final Object changeSize;
    public final ScaleSpec scale;
    public final Object effects;

    /** The mask of the Kotlin default constructor is accepted for the call shape; null parts are absent anyway. */
    public TransitionData(FadeSpec fade, SlideSpec slide, Object changeSize, ScaleSpec scale, Object effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        // Null effects stays null here, where Compose's defaulted constructor gives an empty map
        // instead.
        this.effects = effects;
    }
}
