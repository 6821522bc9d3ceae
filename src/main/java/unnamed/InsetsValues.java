/*
 * Immutable value of four int insets, compared field by field, with a matching hash and a readable
 * toString.
 */
package unnamed;

public final class InsetsValues {
    public final int _left;
    public final int _top;
    public final int _right;
    public final int _bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this._left = left;
        this._top = top;
        this._right = right;
        this._bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsValues)) return false;
        InsetsValues insetsvalues = (InsetsValues) other;
        return this._left == insetsvalues._left
                && this._top == insetsvalues._top
                && this._right == insetsvalues._right
                && this._bottom == insetsvalues._bottom;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with factor 31 in left, top, right, bottom order; insets 1, 2,
        // 3, 4 hash to 31810.
        return ((((_left * 31 + _top) * 31 + _right) * 31) + _bottom);
    }

    @Override
    public final String toString() {
        StringBuilder localStringBuilder = new StringBuilder("InsetsValues(left=").append(this._left).append(", top=").append(this._top).append(", right=").append(this._right).append(", bottom=");
        // GraphicsLayers.p receives the builder, the bottom value and the closing parenthesis, and
        // its result is the returned text.
        return GraphicsLayers.p(localStringBuilder, this._bottom, ')');
    }
}
