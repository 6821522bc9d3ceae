// Stand-in for Compose's DrawModifierNode.invalidateDraw: asks the node's layout node to draw again.
package unnamed;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidateDraw(ModifierNodeBase node) {
        // A detached node draws nothing, so there is nothing to invalidate.
        if (node.node.isAttached) {
            CoroutineHelpers.requireLayoutNode(node).invalidateDraw();
        }
    }
}
