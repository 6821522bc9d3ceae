// Stand-in for Compose's IntRect: a rectangle in whole pixels.
package unnamed;

public final class IntRect2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRect2)) {
            return false;
        }
        IntRect2 that = (IntRect2) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }

    /** The centre point, rounded down. */
    public android.graphics.Point center() {
        // Compose gives an IntOffset, left + width / 2: for left -3, right 0, -2 there but -1
        // here.
        return new android.graphics.Point((left + right) / 2, (top + bottom) / 2);
    }
}
