// Stand-in for Compose's BiasAlignment under its obfuscated name: bias -1 start/top, 0 center, 1 end/bottom.
package unnamed;

public final class ie implements x2 {
    public final float a;
    public final float b;

    public ie(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }

    @Override
    public long a(long size, long space, Object layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0F;
        float centerY = ((int) space - (int) size) / 2.0F;
        float bias = layoutDirection == LayoutDirection.Rtl ? -a : a;
        int x = Math.round(centerX * (1.0F + bias));
        int y = Math.round(centerY * (1.0F + b));
        return (long) x << 32 | y & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        // Biases are compared with ==, so a NaN bias never matches itself; Compose's data-class
        // equality uses Float.compare.
        return other instanceof ie && ((ie) other).a == a && ((ie) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }
}
