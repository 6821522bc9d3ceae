// Stand-in for Compose's Placeable: a measured child with a size that its parent places at x/y; as a
// node's coordinator it is also that node's layout coordinates (Compose's NodeCoordinator).
package unnamed;

/**
 * As Cursor2, positions are x and y float bits packed high and low. Nodes here have no layers, so
 * coordinates only translate, nothing clips, and the root sits at the window's and screen's origin.
 */
public abstract class Placeable implements Cursor2 {
    // The layout node this coordinator measures and places (Compose's NodeCoordinator.layoutNode).
    public LayoutNode layoutRequest;
    public int width;
    public int height;
    /** Width in the high 32 bits, height in the low 32. */
    public long measuredSize;
    public long measurementConstraints;

    public void setMeasurementConstraints(long constraints) {
        // Setting constraints leaves width and height as they are; Compose's Placeable recomputes
        // them, coercing the measured size into the new constraints.
        measurementConstraints = constraints;
    }

    public void setMeasuredSize(long size) {
        measuredSize = size;
        // Width and height are the measured size unchanged, even outside measurementConstraints;
        // in Compose they are coerced into the constraints, and the child is centred in the
        // difference.
        width = (int) (size >> 32);
        height = (int) size;
    }

    /** Places this at position (x in the high 32 bits, y in the low 32) with a z index and an optional layer block. */
    public abstract void draw(long position, float zIndex, Mapper layerBlock);

    public final void place(int x, int y) {
        draw((long) x << 32 | (y & 0xFFFFFFFFL), 0.0F, null);
    }

    /** The node's size, width in the high 32 bits and height in the low 32. */
    @Override
    public long position() {
        return measuredSize;
    }

    @Override
    public boolean isEnd() {
        return layoutRequest != null && layoutRequest.isAttached();
    }

    @Override
    public Cursor2 getParent() {
        LayoutNode parent = layoutRequest == null ? null : layoutRequest.parent();
        return parent == null ? null : parent.innerCoordinator;
    }

    public Rect2 boundsInRoot() {
        Cursor2 root = this;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        return root.mapRange(this, true);
    }

    /** The source's bounds in this one's coordinates. */
    @Override
    public Rect2 mapRange(Cursor2 source, boolean clipBounds) {
        long size = source.position();
        long origin = seekFrom(source, 0L);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        return new Rect2(left, top, left + (int) (size >> 32), top + (int) size);
    }

    @Override
    public long moveTo(long windowPosition) {
        return translate(windowPosition, -1);
    }

    @Override
    public long clampTo(long screenPosition) {
        return translate(screenPosition, -1);
    }

    @Override
    public long advanceBy(long localPosition) {
        return translate(localPosition, 1);
    }

    @Override
    public long offsetBy(long localPosition) {
        return translate(localPosition, 1);
    }

    @Override
    public long indexAt(long localPosition) {
        return translate(localPosition, 1);
    }

    /** A position in the source's coordinates, in this one's. */
    @Override
    public long seekFrom(Cursor2 source, long sourcePosition) {
        return moveTo(source.indexAt(sourcePosition));
    }

    @Override
    public long diffFrom(Cursor2 source, long sourcePosition) {
        return seekFrom(source, sourcePosition);
    }

    /** Sets the 4x4 column-major matrix to the transform from the source's coordinates to this one's. */
    @Override
    public void copyTo(Cursor2 source, float[] matrix) {
        long offset = seekFrom(source, 0L);
        setTranslation(matrix, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    /** Sets the matrix to the transform from this one's coordinates to the screen's. */
    @Override
    public void readInto(float[] matrix) {
        long offset = indexAt(0L);
        setTranslation(matrix, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset));
    }

    /** Adds (sign 1) or subtracts (sign -1) this node's position in the root. */
    private long translate(long position, int sign) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        for (LayoutNode node = layoutRequest; node != null; node = node.parent()) {
            // A node's position is in its parent's child coordinates, inside the parent's layout modifiers.
            long inner = node.parent() != null ? node.parent().innerOffset() : 0L;
            x += sign * ((int) (node.position >> 32) + (int) (inner >> 32));
            y += sign * ((int) node.position + (int) inner);
        }
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    private static void setTranslation(float[] matrix, float x, float y) {
        java.util.Arrays.fill(matrix, 0.0F);
        matrix[0] = 1.0F;
        matrix[5] = 1.0F;
        matrix[10] = 1.0F;
        matrix[15] = 1.0F;
        matrix[12] = x;
        matrix[13] = y;
    }
}
