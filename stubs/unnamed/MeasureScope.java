// Stand-in for Compose's LookaheadCapablePlaceable: a placeable that is also the scope its node measures in.
package unnamed;

public abstract class MeasureScope extends Placeable implements LayoutScope {
    public boolean isPlacingForAlignment;
}
