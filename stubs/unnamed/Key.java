// Stand-in for the coroutine-context key objects (Job, the float key and the like): a ContextKey
// instance compared by identity.
package unnamed;

public class Key implements ContextKey {
    /**
     * Compose's LocalOverscrollConfiguration, a composition local: by default a 0xFF666666 glow
     * (packed sRGB colour) and no drawing padding.
     */
    public static final Key4 INSETS = new Key4((Computation) () -> new Insets(0xFF666666L << 32, null));
}
