// Stand-in for AndroidX activity's EdgeToEdge defaults: the navigation bar scrims and the implementation chosen for this API level.
package unnamed;

public final class EdgeToEdgeDefaults {
    public static final int lightScrim = android.graphics.Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = android.graphics.Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeBase impl;

    private EdgeToEdgeDefaults() {
    }
}
