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

}
