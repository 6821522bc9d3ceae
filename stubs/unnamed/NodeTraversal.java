// Stand-in for Compose's TraversableNodeKt (traverseAncestors, traverseDescendants) for a node's own key, over NodeUtils.
package unnamed;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static void visitAncestors(TraversableNode node, Mapper visit) {
        // Matches by key alone; Compose's own-key traverseAncestors also requires the same class.
        NodeUtils.traverseAncestors((ModifierNodeBase) node, node.getKey(), visit);
    }

    public static void visitDescendants(TraversableNode node, Mapper visit) {
        NodeUtils.traverseDescendants((ModifierNodeBase) node, node.getKey(), visit);
    }
}
