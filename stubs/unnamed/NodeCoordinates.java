// Stand-in for Compose UI's NodeCoordinator seen as LayoutCoordinates: the placed layout of a
// modifier node, with that node at its tail; and Compose's LookaheadDelegate as lookahead coordinates read it.
package unnamed;

public final class NodeCoordinates {
    public final Cursor2 coordinates;
    public final NodeBase tail;
    // As a lookahead delegate: its coordinator (wrapper), its position in that coordinator's parent (x, y), the
    // position of a lookahead root in its window (offset), and its layout coordinates (cursor).
    public NodeWrapper wrapper;
    public int x;
    public int y;
    public long offset;
    public Cursor2 cursor;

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

    /** The delegate of the coordinator this one's coordinator is wrapped by, or null at the root. */
    public NodeCoordinates parent() {
        return wrapper != null && wrapper.next != null ? wrapper.next.getCoordinates() : null;
    }

    /** This delegate's position (packed ints) in ancestor: the positions summed up to it. */
    public long positionIn(NodeCoordinates ancestor, boolean excludingAgnosticOffset) {
        long position = 0L;
        // excludingAgnosticOffset is ignored here; Compose leaves out the positions of delegates
        // placed under a motion frame of reference when it is true.
        for (NodeCoordinates delegate = this; delegate != null && delegate != ancestor; delegate = delegate.parent()) {
            position = PackedIntPair.add(position, (long) delegate.x << 32 | delegate.y & 0xFFFFFFFFL);
        }
        return position;
    }
}
