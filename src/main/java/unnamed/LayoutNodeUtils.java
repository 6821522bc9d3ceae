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
}
