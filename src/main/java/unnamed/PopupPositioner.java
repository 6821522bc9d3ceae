/*
 * Deferred computation that asks the popup host's position provider for a position and stores it
 * in a shared LongBox.
 */
package unnamed;

public final class PopupPositioner extends FunctionBase implements Computation {
    public final LongBox state;
    public final PopupLayout host;
    public final IntBounds anchor;
    public final long anchorSize;
    public final long windowSize;

    public PopupPositioner(LongBox state, PopupLayout host, IntBounds anchor, long anchorSize, long windowSize) {
        super(0);
        this.state = state;
        this.host = host;
        this.anchor = anchor;
        this.anchorSize = anchorSize;
        this.windowSize = windowSize;
    }

    @Override
    public final Object compute() {
        // The position comes from anchor bounds, anchor size, the host's current parent layout
        // direction and window size. Each run overwrites state.value and returns r92.a.
        long position = this.host.getPositionProvider().calculatePosition(this.anchor, this.anchorSize, this.host.getParentLayoutDirection(), this.windowSize);
        this.state.value = position;
        return r92.a;
    }
}
