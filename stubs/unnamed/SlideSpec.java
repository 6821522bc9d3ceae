// Stand-in for Compose's Slide: the slide offset function and its animation spec.
package unnamed;

public final class SlideSpec {
    public final SlideOffset slideOffset;
    public final TweenSpec animationSpec;

    public SlideSpec(SlideOffset slideOffset, TweenSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
