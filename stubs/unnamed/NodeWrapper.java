// Stand-in for Compose's NodeCoordinator as lookahead coordinates reach it: the node it lays out (node), the
// coordinator it is wrapped by (next), its tail modifier node (getNodeState), its lookahead coordinates
// (getCoordinates), refresh (onCoordinatesUsed) and the nearest coordinator both it and another sit in.
package unnamed;

public abstract class NodeWrapper extends MeasureScope {
    public final LayoutNode node;
    public NodeWrapper next;

    public NodeWrapper(LayoutNode node) {
        this.node = node;
        this.layoutRequest = node;
    }

    public abstract ModifierNodeBase getNodeState();

    public abstract NodeCoordinates getCoordinates();

    /** onCoordinatesUsed: the coordinates are read, so the node's position must stay up to date. */
    public void refresh() {
    }

    public NodeWrapper findCommonAncestor(NodeWrapper other) {
        for (NodeWrapper mine = this; mine != null; mine = mine.next) {
            for (NodeWrapper theirs = other; theirs != null; theirs = theirs.next) {
                if (mine == theirs) {
                    return mine;
                }
            }
        }
        return this;
    }
}
