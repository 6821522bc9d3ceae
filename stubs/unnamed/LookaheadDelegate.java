// Stand-in for Compose's InnerNodeCoordinator.LookaheadDelegateImpl: answers alignment lines from its coordinator's
// node's measure result (Integer.MIN_VALUE when the line is absent).
package unnamed;

public final class LookaheadDelegate implements LookaheadNode {
    public final LayoutCoordinator coordinator;

    public LookaheadDelegate(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public int getAlignmentLine(AlignmentKey alignmentLine) {
        // Reads the node's main measure result; Compose's delegate answers from the lookahead pass
        // instead.
        MeasureResult result = coordinator.layoutNode.measureResult;
        Object value = result != null && result.getAlignmentLines() != null ? result.getAlignmentLines().get(alignmentLine) : null;
        return value != null ? (Integer) value : Integer.MIN_VALUE;
    }
}
