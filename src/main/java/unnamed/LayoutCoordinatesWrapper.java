/*
 * Exposes a NodeCoordinates through Cursor2, mostly by forwarding to its wrapper. offsetBy,
 * advanceBy, indexAt, moveTo and clampTo shift either their argument or their result by
 * calculateOffset around the delegated call. seekFrom converts a position from another cursor's
 * space into this one. It goes through a shared ancestor when both sides wrap NodeCoordinates,
 * through their roots when no ancestor exists, and through this node's root cursor for any other
 * Cursor2. Positions travel as longs that pack two 32-bit halves.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements Cursor2 {
    public final NodeCoordinates wrapped;

    public LayoutCoordinatesWrapper(NodeCoordinates nodeCoordinates) {
        this.wrapped = nodeCoordinates;
    }

    @Override
    public final void readInto(float[] out) {
        this.wrapped.wrapper.readInto(out);
    }

    @Override
    public final long seekFrom(Cursor2 cursor, long matrix) {
        // Same-type cursors take the ancestor or root path; any other Cursor2 goes to the code
        // after this block.
        boolean z = cursor instanceof LayoutCoordinatesWrapper;
        NodeCoordinates nodeCoordinates = this.wrapped;
        if (z) {
            NodeCoordinates nodeCoordinates2 = ((LayoutCoordinatesWrapper) cursor).wrapped;
            NodeWrapper outerWrapper = nodeCoordinates2.wrapper;
            // The other side's wrapper is refreshed before the ancestor lookup and the position
            // queries that follow.
            outerWrapper.refresh();
            NodeCoordinates coordinates = nodeCoordinates.wrapper.findCommonAncestor(outerWrapper).getCoordinates();
            if (coordinates != null) {
                // The other node's position in the ancestor, plus the rounded incoming offset,
                // minus this node's position; other at (30,40), offset (5,5) and this at (10,10)
                // give (25,35).
                long packed = PackedIntPair.subtract(
                        PackedIntPair.add(nodeCoordinates2.positionIn(coordinates, false), FlowExtKt.roundOffset(matrix)),
                        nodeCoordinates.positionIn(coordinates, false));
                // Each int half is widened to float and repacked as float bits, so (25,35) becomes
                // (25.0f,35.0f).
                return (long) Float.floatToRawIntBits((int) (packed >> 32)) << 32
                        | Float.floatToRawIntBits((int) (packed & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            }
            // With no shared ancestor, each node is measured from its own root plus that root's
            // offset, and the difference is handed to the two roots' next wrappers.
            NodeCoordinates root = Bundle2.findRoot(nodeCoordinates2);
            long added = PackedIntPair.add(PackedIntPair.add(nodeCoordinates2.positionIn(root, false), root.offset),
                    FlowExtKt.roundOffset(matrix));
            NodeCoordinates root2 = Bundle2.findRoot(nodeCoordinates);
            long packed = PackedIntPair.subtract(added, PackedIntPair.add(nodeCoordinates.positionIn(root2, false), root2.offset));
            long highBits = Float.floatToRawIntBits((int) (packed >> 32));
            long offset = Float.floatToRawIntBits((int) (packed & 0xFFFFFFFFL)) & 0xFFFFFFFFL | highBits << 32;
            NodeWrapper nodeWrapper = root2.wrapper.next;
            NodeWrapper next = root.wrapper.next;
            return nodeWrapper.seekFrom(next, offset);
        }
        // For a foreign cursor, the position is first converted into this root's cursor space by a
        // recursive call and the root offset is added. The foreign cursor's origin, as seen by the
        // root's next wrapper or the root wrapper when there is no next, is then subtracted.
        NodeCoordinates root3 = Bundle2.findRoot(nodeCoordinates);
        NodeWrapper innerWrapper = root3.wrapper;
        long seekFrom = seekFrom(root3.cursor, matrix);
        long rootOffset = root3.offset;
        long highBits = Float.floatToRawIntBits((int) (rootOffset >> 32));
        long added = Duration.add(seekFrom,
                0xFFFFFFFFL & Float.floatToRawIntBits((int) (rootOffset & 0xFFFFFFFFL)) | highBits << 32);
        // The attachment check runs before refresh and the seek; Assertions.fail is reached when
        // the root wrapper is detached.
        if (!innerWrapper.getNodeState().isAttached) {
            Assertions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        innerWrapper.refresh();
        NodeWrapper next = innerWrapper.next;
        return Duration.subtract(added, (next != null ? next : innerWrapper).seekFrom(cursor, 0L));
    }

    @Override
    public final void copyTo(Cursor2 cursor, float[] out) {
        this.wrapped.wrapper.copyTo(cursor, out);
    }

    @Override
    public final Rect2 mapRange(Cursor2 cursor, boolean positive) {
        return this.wrapped.wrapper.mapRange(cursor, positive);
    }

    @Override
    public final long position() {
        NodeCoordinates nodeCoordinates = this.wrapped;
        // x goes in the high and y in the low 32 bits; the mask keeps a negative y from
        // sign-extending over x, so x 3 and y -1 give 0x00000003FFFFFFFF.
        return (((long) nodeCoordinates.x) << 32) | (nodeCoordinates.y & 0xFFFFFFFFL);
    }

    @Override
    public final long offsetBy(long matrix) {
        return this.wrapped.wrapper.offsetBy(Duration.subtract(matrix, calculateOffset()));
    }

    @Override
    public final boolean isEnd() {
        // BoundsTransformer reads this attached state through isEnd.
        return this.wrapped.wrapper.getNodeState().isAttached;
    }

    @Override
    public final long advanceBy(long matrix) {
        return this.wrapped.wrapper.advanceBy(Duration.subtract(matrix, calculateOffset()));
    }

    /**
     * Sum of this node's root-cursor seek at the origin and its wrapper's seek from the root
     * wrapper, recomputed with a root lookup on each call.
     */
    public final long calculateOffset() {
        NodeCoordinates nodeCoordinates = this.wrapped;
        NodeCoordinates root = Bundle2.findRoot(nodeCoordinates);
        return Duration.add(seekFrom(root.cursor, 0L), nodeCoordinates.wrapper.seekFrom(root.wrapper, 0L));
    }

    @Override
    public final long moveTo(long index) {
        return Duration.subtract(this.wrapped.wrapper.moveTo(index), calculateOffset());
    }

    @Override
    public final long indexAt(long position) {
        return this.wrapped.wrapper.indexAt(Duration.subtract(position, calculateOffset()));
    }

    @Override
    public final Cursor2 getParent() {
        // getParent checks attachment up front and fails when isEnd is false.
        if (!isEnd()) {
            Assertions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent is the cursor of the wrapper after the node's outer wrapper; null if there is
        // no such wrapper or it has no coordinates.
        NodeWrapper next = this.wrapped.wrapper.node.nodes.outerWrapper.next;
        if (next != null) {
            NodeCoordinates coordinates = next.getCoordinates();
            if (coordinates != null) {
                return coordinates.cursor;
            }
        }
        return null;
    }

    @Override
    public final long diffFrom(Cursor2 cursor, long index) {
        return seekFrom(cursor, index);
    }

    @Override
    public final long clampTo(long index) {
        return Duration.subtract(this.wrapped.wrapper.clampTo(index), calculateOffset());
    }
}
