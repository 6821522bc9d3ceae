package unnamed;

public abstract class LayoutNodeUtils {
    public static final tw defaultSpec = Builders.l();

    /**
     * Returns the node's owner and throws when the node is not attached to one.
     */
    public static final Owner requireOwner(LayoutNode layoutNode) {
        Owner owner = (Owner) layoutNode.owner;
        if (owner != null) {
            return owner;
        }
        throw GraphicsLayers.j("LayoutNode should be attached to an owner");
    }

    /** The owner of a node as the snapshot observer's callbacks see it; fails when it has none. */
    public static final Owner requireOwner(ComposeNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
