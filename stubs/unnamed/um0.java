// Stand-in for Compose's LayoutWeightElement under its obfuscated name: a row or column child's weight and whether it fills it.
package unnamed;

public final class um0 implements UiModifier {
    public final float a;
    public final boolean b;

    public um0(float weight, boolean fill) {
        this.a = weight;
        this.b = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof um0 && ((um0) other).a == a && ((um0) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Boolean.hashCode(b);
    }

    /** The weight a row child's modifier gives it, or null. */
    public static um0 of(Object measurable) {
        if (!(measurable instanceof LayoutNode) || ((LayoutNode) measurable).modifier == null) {
            return null;
        }
        return (um0) ((LayoutNode) measurable).modifier.foldIn(null,
                (found, element) -> found != null ? found : element instanceof um0 ? element : null);
    }
}
