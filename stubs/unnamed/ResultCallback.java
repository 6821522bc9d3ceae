// Stand-in for AndroidX core's Insets: four integer edges, convertible to the platform Insets.
package unnamed;

public final class ResultCallback {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ResultCallback(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    /** The platform insets a builder writes. */
    public android.graphics.Insets payload() {
        return toPlatformInsets();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResultCallback)) {
            return false;
        }
        ResultCallback insets = (ResultCallback) other;
        return left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
