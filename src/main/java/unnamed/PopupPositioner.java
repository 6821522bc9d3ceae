package unnamed;

public final class PopupPositioner extends FunctionBase implements Computation {
    public final PositionHolder state;
    public final PopupLayout host;
    public final AnchorBounds anchor;
    public final long anchorSize;
    public final long windowSize;

    public PopupPositioner(PositionHolder state, PopupLayout host, AnchorBounds anchor, long anchorSize, long windowSize) {
        super(0);
        this.state = state;
        this.host = host;
        this.anchor = anchor;
        this.anchorSize = anchorSize;
        this.windowSize = windowSize;
    }

    /**
     * Asks the host's position provider for a position, using the parent layout direction, and
     * stores it in the shared state. The result is always the unit value.
     */
    @Override
    public final Object compute() {
        long position = this.host.getPositionProvider().calculatePosition(this.anchor, this.anchorSize, this.host.getParentLayoutDirection(), this.windowSize);
        this.state.position = position;
        return r92.a;
    }
}
