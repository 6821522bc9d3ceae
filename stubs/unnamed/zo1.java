// Stand-in for Compose's RowKt under its obfuscated name: a is rowMeasurePolicy(horizontalArrangement, verticalAlignment).
package unnamed;

public final class zo1 {
    private zo1() {
    }

    public static ap1 a(Object horizontalArrangement, he verticalAlignment, yb0 composer, int flags) {
        // Compose returns one shared, unremembered policy for start arrangement with top
        // alignment; this always remembers.
        boolean changed = composer.f(horizontalArrangement) | composer.f(verticalAlignment);
        Object remembered = composer.P();
        if (changed || remembered == ro.a) {
            remembered = new ap1(horizontalArrangement, verticalAlignment);
            composer.k0(remembered);
        }
        return (ap1) remembered;
    }
}
