/*
 * Stateless node factory that creates a SizeModeNode with mode SizeMode.Max and enforce set, and
 * resets an existing node to those same values on update.
 */
package unnamed;

final class ScrollFactory extends NodeFactory {
    @Override
    public final boolean equals(Object obj) {
        // Any two ScrollFactory instances are equal, which matches the constant hashCode.
        return this == obj || (obj instanceof ScrollFactory ? (ScrollFactory) obj : null) != null;
    }

    @Override
    public final NodeBase create() {
        SizeModeNode node = new SizeModeNode();
        node.mode = SizeMode.Max;
        node.enforce = true;
        return node;
    }

    @Override
    public final void update(NodeBase node) {
        // The node must be a SizeModeNode, or the cast throws ClassCastException.
        SizeMode value = SizeMode.Max;
        ((SizeModeNode) node).mode = value;
        ((SizeModeNode) node).enforce = true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (SizeMode.Max.hashCode() * 31);
    }

    public ScrollFactory() {
    }
}
