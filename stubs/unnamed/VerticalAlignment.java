// Stand-in for Compose's BiasAlignment.Vertical (Alignment.Top, CenterVertically, Bottom): where a child goes across a row.
package unnamed;

public final class VerticalAlignment {
    /** -1 top, 0 center, 1 bottom. */
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    /** The y offset of a child size pixels tall inside space pixels. */
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignment && ((VerticalAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
