// Stand-in for Compose's LayoutNodeLayoutDelegate.MeasurePassDelegate: how the node's parent used its measurement
// (measuredByParent), its alignment lines, the layout it owes (layoutPending, for alignment), whether it was placed,
// and layoutChildren, which places the children by the node's measure result.
package unnamed;

import java.util.Map;

public final class MeasurePassDelegate {
    public final LayoutNode node;
    public final LayoutNodeDelegate layoutNodeDelegate;
    public final AlignmentLines alignmentLines = new AlignmentLines();
    public UsageByParent measuredByParent = UsageByParent.NotUsed;
    public boolean layoutPending;
    public boolean layoutPendingForAlignment;
    public boolean isPlaced;

    public MeasurePassDelegate(LayoutNode node, LayoutNodeDelegate layoutNodeDelegate) {
        this.node = node;
        this.layoutNodeDelegate = layoutNodeDelegate;
    }

    public void onNodePlaced() {
        isPlaced = true;
    }

    public MeasureScope getInnerCoordinator() {
        return node.innerCoordinator;
    }

    /** Places the children as the measure result says and takes its alignment lines. */
    public void layoutChildren() {
        MeasureResult result = node.measureResult;
        if (result != null) {
            // Places the children straight from the stored result, with no snapshot observation or
            // per-child alignment-line bookkeeping, unlike Compose's layoutChildren.
            result.placeChildren();
            Map lines = result.getAlignmentLines();
            alignmentLines.values.clear();
            if (lines != null) {
                alignmentLines.values.putAll(lines);
            }
        }
        alignmentLines.dirty = false;
        layoutPending = false;
        layoutPendingForAlignment = false;
    }
}
