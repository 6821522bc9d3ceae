/*
 * Describes the measured shelf grid as a value: how many rows hold books, the content height,
 * whether the grid scrolls, and how many filler rows follow. GridContent reads rowCount to decide
 * how many list items to register. equals and hashCode cover all four fields, so a recomputed
 * layout with the same numbers compares equal.
 */
package unnamed;

/**
 * The shelf grid's measured shape: rows with books (at least 1), the content height in dp, whether
 * it scrolls and how many empty filler rows pad a grid that does not.
 */
public final class GridLayoutInfo {
    public final int rowCount;
    public final float contentHeight;
    public final boolean scrollable;
    public final int fillerRows;

    public GridLayoutInfo(int rowCount, float contentHeight, boolean scrollable, int fillerRows) {
        this.rowCount = rowCount;
        this.contentHeight = contentHeight;
        this.scrollable = scrollable;
        this.fillerRows = fillerRows;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GridLayoutInfo)) {
            return false;
        }
        GridLayoutInfo info = (GridLayoutInfo) other;
        // Float.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, which matches
        // Float.hashCode.
        return rowCount == info.rowCount && Float.compare(contentHeight, info.contentHeight) == 0
                && scrollable == info.scrollable && fillerRows == info.fillerRows;
    }

    @Override
    public int hashCode() {
        // For rowCount 2, a non-scrolling grid and 1 filler row, this is ((62 +
        // Float.hashCode(height)) * 31 + 1237) * 31 + 1, where 1237 is Boolean.hashCode(false).
        return ((rowCount * 31 + Float.hashCode(contentHeight)) * 31 + Boolean.hashCode(scrollable)) * 31 + fillerRows;
    }

    @Override
    public String toString() {
        return "GridLayoutInfo(rowCount=" + rowCount + ", contentHeight=" + contentHeight + ", scrollable=" + scrollable
                + ", fillerRows=" + fillerRows + ')';
    }
}
