/*
 * Renderer step that takes the composition's first element as an ElementRef, removes it from the
 * context's retained collection and adds it to the tracked collection.
 */
package unnamed;

public final class IndexedWriter extends BaseRenderer {
    public static final IndexedWriter DEFAULT = new IndexedWriter(0, 1, 1);

    @Override // unnamed.BaseRenderer
    public final void execute(Canvas2 composition, Paint2 unused, Layout2 layout, Transformer context, Frame frame) {
        ElementRef run = (ElementRef) composition.get(0);
        context.retained.remove(run);
        context.tracked.add(run);
    }

    public IndexedWriter(int first, int second, int third) {
        super(first, second, third);
    }
}
