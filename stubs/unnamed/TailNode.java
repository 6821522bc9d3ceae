// Stand-in for Compose's TailModifierNode: the modifier node at the end of a layout node's chain, owned by its inner
// coordinator.
package unnamed;

public final class TailNode extends ModifierNodeBase {
    public int flags;
}
