/*
 * Writes each rect it is given into an observable state, so readers of that state see the latest
 * bounds.
 */
package unnamed;

/** Kind 4: records the shelf box's bounds in the root (a Rect2) into the bounds state. */
public final class BoundsLambda implements Mapper {
    public final ObservableState bounds;
    public final int kind;

    public BoundsLambda(ObservableState bounds, int kind) {
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rect) {
        bounds.setValue(rect);
        return kotlin.Unit.INSTANCE;
    }
}
