package unnamed;

public final class IndexedWriter extends BaseRenderer {
    /**
     * Shared instance for callers that need the default configuration.
     */
    public static final IndexedWriter DEFAULT = new IndexedWriter(0, 1, 1);

    @Override // unnamed.BaseRenderer
    public final void apply(Arguments composition, NodeApplier unused, SlotBuffer layout, Transformer context, Frame frame) {
        // Argument 0 must be a TextChunk. Its position is recorded before the metrics are updated.
        TextChunk run = (TextChunk) composition.get(0);
        context.positions.record(run);
        context.metrics.update(run);
    }

    public IndexedWriter(int first, int second, int third) {
        super(first, second, third);
    }
}
