/*
 * Binds a MeasureSource and a flag so that a later argument-free read() returns
 * source.lengthOf(includeHidden).
 */
package unnamed;

public final class BoundLongSupplier implements LongSource {
    public final boolean includeHidden;
    public final MeasureSource source;

    public BoundLongSupplier(MeasureSource source, boolean includeHidden) {
        this.source = source;
        this.includeHidden = includeHidden;
    }

    @Override // unnamed.LongSource
    public final long read() {
        return this.source.lengthOf(this.includeHidden);
    }
}
