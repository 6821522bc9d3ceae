// Stand-in for Compose's ScrollCaptureCandidate: a scrollable semantics node, its depth, window bounds and coordinates.
package unnamed;

public final class ScrollableNodeInfo {
    public final SemanticsTreeNode node;
    public final int depth;
    public final Object viewportBounds;
    public final Object coordinates;

    public ScrollableNodeInfo(SemanticsTreeNode node, int depth, Object viewportBounds, Object coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
}
