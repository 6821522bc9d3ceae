// Stand-in for Compose's FillElement under its obfuscated name: fills a fraction of the incoming max width (direction 1), height (2) or both (3).
package unnamed;

public final class l50 implements UiModifier {
    public final int a;
    public final float b;

    public l50(int direction, float fraction) {
        this.a = direction;
        this.b = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l50 && ((l50) other).a == a && ((l50) other).b == b;
    }

    @Override
    public int hashCode() {
        return a * 31 + Float.hashCode(b);
    }
}
