// Stand-in for Compose's Dp boxed as an animated value: a length in density-independent pixels.
package unnamed;

public final class Dp2 {
    public final float value;

    public Dp2(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp2 && Float.compare(value, ((Dp2) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        // NaN prints NaN.dp; Compose's Dp prints Dp.Unspecified.
        return value + ".dp";
    }
}
