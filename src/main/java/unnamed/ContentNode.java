/*
 * Node that reports a target rectangle relative to the root, using its own coordinates. The
 * rectangle becomes available only once the node is active and has been placed. collectTarget
 * starts CollectTargetBlock through mj0.u, and resolveTarget does the geometry.
 */
package unnamed;

public final class ContentNode extends NodeBase implements TargetProvider, PlacementListener {
    public boolean attached;
    public BringIntoViewNode content;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Object collectTarget(NodeCoordinates globalPosition, BoundsProvider localRect, ContextHolder frame) {
        PdfLoadingTask consumer = new PdfLoadingTask(this, globalPosition, localRect, 2);
        // When the result equals os.COROUTINE_SUSPENDED it is passed back unchanged; any other
        // result is replaced by r92.a.
        Object result = mj0.u(new CollectTargetBlock(this, globalPosition, localRect, consumer, null), frame);
        return result == os.COROUTINE_SUSPENDED ? result : r92.a;
    }

    @Override
    public final void onPlaced(Cursor2 layoutCoordinates) {
        // Once set, the flag is never cleared here. resolveTarget returns null until this has run.
        this.attached = true;
    }

    /**
     * Returns null unless the node is both active and placed. A globalPosition whose tail node is
     * inactive is treated as absent. Otherwise the rect from localRect is offset by the top-left
     * of globalPosition's bounds within the root. A null rect from localRect also gives null.
     */
    public static final Rect2 resolveTarget(ContentNode node, NodeCoordinates globalPosition, BoundsProvider localRect) {
        Rect2 globalRect;
        if (node.active && node.attached) {
            NodeCoordinates root = CoroutineHelpers.requireCoordinates(node);
            if (!globalPosition.tailNode().active) {
                globalPosition = null;
            }
            if (globalPosition != null && (globalRect = (Rect2) localRect.provide()) != null) {
                return globalRect.offsetBy(root.boundsOf(globalPosition, false).topLeft());
            }
        }
        return null;
    }
}
