// Stand-in for Compose's ColumnKt under its obfuscated name: a is columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package unnamed;

public final class im {
    private im() {
    }

    public static km a(ac verticalArrangement, ge horizontalAlignment, yb0 composer, int flags) {
        boolean changed = composer.f(verticalArrangement) | composer.f(horizontalAlignment);
        Object remembered = composer.P();
        // Compose skips remember and hands out one shared default policy when the arrangement is
        // Top and the alignment is Start.
        if (changed || remembered == ro.a) {
            remembered = new km(verticalArrangement, horizontalAlignment);
            composer.k0(remembered);
        }
        return (km) remembered;
    }
}
