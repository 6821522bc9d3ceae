package unnamed;

/**
 * Mutable per-layout state. The offset and count begin at zero.
 */
public final class LayoutState {

    public long offset = 0;
    public int count = 0;
    public DataSource source;
    public LayerHandle layer;
    public final WorkBuffer buffer = new WorkBuffer();

    /** A copy of the offset, count, source and layer, for work that must not see later changes. */
    public LayoutState snapshot() {
        LayoutState copy = new LayoutState();
        copy.offset = offset;
        copy.count = count;
        copy.source = source;
        copy.layer = layer;
        return copy;
    }
}
