// Stand-in for Compose's ModifierNodeElement and node constructor: creates a node, and updates a reused one.
package unnamed;

/**
 * In a modifier chain a NodeFactory is an element: the layout node creates its node once and
 * calls update when an equal-class element comes back. Given to the composer it makes the node.
 */
public abstract class NodeFactory extends ep implements hy0 {
    /**
     * Does nothing by default here, where ModifierNodeElement declares update abstract.
     */
    public void update(NodeBase node) {
    }
}
