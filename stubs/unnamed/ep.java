// Stand-in for Compose's node constructor (ComposeUiNode.Constructor) that the composer calls to create a node.
package unnamed;

public abstract class ep {
    public abstract Object create();
}
