// Stand-in for Compose foundation's UpdatableAnimationState as bring-into-view drives it: the scroll delta still to animate.
package unnamed;

public final class ScrollState {
    public float delta;
}
