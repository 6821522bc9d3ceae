// Stand-in for Material's LocalRippleConfiguration: the default is a configuration with an unspecified color.
package unnamed;

public final class SelectionLocals {
    public static final Key4 LOCAL_COLORS = new Key4((Computation) () -> new ColorsHolder(16L));

    private SelectionLocals() {
    }
}
