// Stand-in for Compose UI's NodeCoordinator seen as LayoutCoordinates: the placed layout of a
// modifier node, with that node at its tail.
package unnamed;

public final class NodeCoordinates {
    public final Cursor2 coordinates;
    public final NodeBase tail;

    public NodeCoordinates(Cursor2 coordinates, NodeBase tail) {
        this.coordinates = coordinates;
        this.tail = tail;
    }

    public NodeBase tailNode() {
        return tail;
    }

    /** localBoundingBoxOf: other's bounds in these coordinates, clipped when clipBounds is set. */
    public Rect2 boundsOf(NodeCoordinates other, boolean clipBounds) {
        return coordinates.mapRange(other.coordinates, clipBounds);
    }
}
