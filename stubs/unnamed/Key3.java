// Stand-in for Compose UI's density, layout-direction and view-configuration composition locals under the names the screens use; each is the one key in CompositionLocals.
package unnamed;

public final class Key3 {
    public static final Key4 density = CompositionLocals.DENSITY;
    public static final Key4 localDensity = CompositionLocals.DENSITY;
    public static final Key4 DENSITY = CompositionLocals.DENSITY;
    public static final Key4 layoutDirection = CompositionLocals.LAYOUT_DIRECTION;
    public static final Key4 localViewConfig = CompositionLocals.VIEW_CONFIGURATION;

    private Key3() {
    }
}
