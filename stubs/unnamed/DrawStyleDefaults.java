// Stand-in for Compose's Fill draw style object.
package unnamed;

public final class DrawStyleDefaults {
    public static final DrawStyle FILL = new DrawStyle();

    private DrawStyleDefaults() {
    }
}
