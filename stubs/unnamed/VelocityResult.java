// Stand-in for Compose foundation's DragEvent.DragDelta: the drag moved by delta (packed Offset); isIndirect marks a
// delta smoothed over the last moves rather than one pointer change.
package unnamed;

public final class VelocityResult {
    public final long delta;
    public final boolean isIndirect;

    public VelocityResult(long delta, boolean isIndirect) {
        this.delta = delta;
        this.isIndirect = isIndirect;
    }
}
