/*
 * Holds a single float bias and turns it into a pixel offset within a span; equality, hashing and
 * printing depend only on that bias.
 */
package unnamed;

public final class HorizontalBias implements Alignment {

    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    // Offset within the free space (max - min), scaled by a bias in [-1, 1].
    @Override
    public final int align(int min, int max, LayoutDirection layoutDirection) {
        // layoutDirection is ignored, and the result is relative to min, not absolute: min=0,
        // max=100 gives 0 for bias -1, 50 for bias 0 and 100 for bias 1.
        return Math.round((1.0f + bias) * ((max - min) / 2.0f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalBias)) return false;

        HorizontalBias that = (HorizontalBias) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(bias, that.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + bias + ')';
    }
}
