// Stand-in for Compose's geometry Rect: an immutable float rectangle; offsets and sizes are packed longs (x or width in the high 32 bits).
package unnamed;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
    public static final Rect2 zero = ZERO;
    public static final Rect2 EMPTY = ZERO;
    public static final Rect2 empty = ZERO;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public final long topLeft() {
        return pack(left, top);
    }

    public final long getTopLeft() {
        return topLeft();
    }

    public final long getPackedOrigin() {
        return topLeft();
    }

    public final long size() {
        return pack(right - left, bottom - top);
    }

    public final long getSize() {
        return size();
    }

    public final long getPackedSize() {
        return size();
    }

    public final boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /** Moves the rectangle by a packed offset. */
    public final Rect2 translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Rect2(left + dx, top + dy, right + dx, bottom + dy);
    }

    /** translate under the name the bring-into-view code calls it by. */
    public final Rect2 offsetBy(long offset) {
        return translate(offset);
    }

    /** Grows every side by delta; a negative delta shrinks it. */
    public final Rect2 inflate(float delta) {
        return new Rect2(left - delta, top - delta, right + delta, bottom + delta);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) other;
        return Float.compare(left, rect.left) == 0 && Float.compare(top, rect.top) == 0
                && Float.compare(right, rect.right) == 0 && Float.compare(bottom, rect.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    /**
     * Prints each side in full, where Compose's Rect prints each rounded to one decimal place.
     */
    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
