// Stand-in for Compose's Arrangement.Vertical: places children along a column, top to bottom.
package unnamed;

public interface ArrangementAlgorithm {
    /** The spacing between children, in dp. */
    float getMinFloat();

    void arrangeWithoutDirection(int totalSize, ParamResolver density, int[] sizes, int[] outputPositions);
}
