// Stand-in for Compose's Dp boxed as an object: a length in density-independent pixels.
package unnamed;

public final class FloatWrapper {
    public final float value;

    public FloatWrapper(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatWrapper && Float.compare(((FloatWrapper) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        // NaN prints as NaN.dp, where Dp prints Dp.Unspecified.
        return value + ".dp";
    }
}
