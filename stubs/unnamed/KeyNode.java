// Stand-in for a Compose modifier node that only carries its element's key (the node ObjectKeyHolder creates
// and updates); it takes part in the chain like any node and draws or measures nothing itself.
package unnamed;

public final class KeyNode extends NodeBase {
    public ObjectKey key;
}
