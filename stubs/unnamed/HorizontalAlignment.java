// Stand-in for Compose's BiasAlignment.Horizontal (Alignment.Start, CenterHorizontally, End): where a child goes across a column.
package unnamed;

public final class HorizontalAlignment implements ge {
    /** -1 start, 0 center, 1 end. */
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float resolved = layoutDirection == LayoutDirection.Rtl ? -bias : bias;
        return Math.round((space - size) / 2.0F * (1.0F + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignment && ((HorizontalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
