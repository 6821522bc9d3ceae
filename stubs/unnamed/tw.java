// Stand-in for a pair of float scale factors under an obfuscated name (Compose's ScaleFactor): a horizontal, b vertical.
package unnamed;

public final class tw {
    public final float a;
    public final float b;

    public tw(float scaleX, float scaleY) {
        this.a = scaleX;
        this.b = scaleY;
    }

    @Override
    public boolean equals(Object other) {
        // Float == makes NaN factors unequal and 0 equal to -0, whereas Compose's ScaleFactor
        // compares the packed bits.
        return other instanceof tw && ((tw) other).a == a && ((tw) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }
}
