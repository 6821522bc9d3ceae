// Stand-in for Compose's Arrangement.Horizontal: places children along a row, given the layout direction.
package unnamed;

public interface ArrangementStrategy {
    /** The spacing between children, in dp. */
    float getMinFloat();

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outputPositions);
}
