package unnamed;

public abstract class LayoutNodeUtils {
    public static final tw defaultSpec = Builders.l();

    /**
     * Returns the node's owner and throws when the node is not attached to one.
     */
    public static final d61 requireOwner(fm0 layoutNode) {
        d61 owner = layoutNode.s;
        if (owner != null) {
            return owner;
        }
        throw GraphicsLayers.j("LayoutNode should be attached to an owner");
    }
}
