// Stand-in for Compose's BoxKt under its obfuscated name: d is the box measure policy for an alignment, a the childless Box(modifier).
package unnamed;

public final class ug {
    private ug() {
    }

    public static ex0 d(x2 alignment, boolean propagateMinConstraints) {
        return ComposeHelpers.resolveFilter(alignment, propagateMinConstraints);
    }

    public static void a(hy0 modifier, yb0 composer, int changed) {
        ComposeHelpers.Surface(modifier, composer, changed);
    }
}
