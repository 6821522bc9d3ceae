// Stand-in for Compose's Placeable: a measured child with a size that its parent places at x/y.
package unnamed;

public abstract class Placeable {
    // The layout node this coordinator measures and places (Compose's NodeCoordinator.layoutNode).
    public LayoutNode layoutRequest;
    public int width;
    public int height;
    /** Width in the high 32 bits, height in the low 32. */
    public long measuredSize;
    public long measurementConstraints;

    public void setMeasurementConstraints(long constraints) {
        measurementConstraints = constraints;
    }

    public void setMeasuredSize(long size) {
        measuredSize = size;
        width = (int) (size >> 32);
        height = (int) size;
    }

    /** Places this at position (x in the high 32 bits, y in the low 32) with a z index and an optional layer block. */
    public abstract void draw(long position, float zIndex, Mapper layerBlock);

    public final void place(int x, int y) {
        draw((long) x << 32 | (y & 0xFFFFFFFFL), 0.0F, null);
    }
}
