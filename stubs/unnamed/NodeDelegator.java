// Stand-in for Compose's DelegatingNode: a modifier node whose work is done by a chain of delegate nodes.
package unnamed;

public abstract class NodeDelegator extends ModifierNodeBase {
    public ModifierNodeBase delegate;
}
