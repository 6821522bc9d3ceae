// Stand-in for Compose's Placeable.PlacementScope under its obfuscated name: h places a placeable at a packed offset (x high, y low).
package unnamed;

public final class zc1 {
    // Placing needs nothing from the scope here (no layers, no mirroring), so one instance serves every layout.
    public static final zc1 a = new zc1();

    private zc1() {
    }

    public static void h(zc1 scope, ad1 placeable, long position) {
        placeable.e.place((int) (position >> 32), (int) position);
    }
}
