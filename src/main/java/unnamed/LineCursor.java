/*
 * A value type for a position while paginating. Equality and hash use holderIndex and rowIndex
 * only, and index always equals rowIndex.
 */
package unnamed;

/** A position in the reading flow while paginating: an entry and a line (row) of it. */
public final class LineCursor {
    public final int holderIndex;
    public final int rowIndex;
    // The row again, under the name line candidates read it by.
    public final int index;

    public LineCursor(int holderIndex, int rowIndex) {
        this.holderIndex = holderIndex;
        this.rowIndex = rowIndex;
        this.index = rowIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineCursor)) {
            return false;
        }
        LineCursor that = (LineCursor) other;
        return holderIndex == that.holderIndex && rowIndex == that.rowIndex;
    }

    @Override
    public int hashCode() {
        // Example: (2, 5) hashes to 67. Different cursors can share a hash: (0, 31) and (1, 0)
        // both give 31, and equals still tells them apart.
        return holderIndex * 31 + rowIndex;
    }

    @Override
    public String toString() {
        return "LineCursor(holderIndex=" + holderIndex + ", rowIndex=" + rowIndex + ")";
    }
}
