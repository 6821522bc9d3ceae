// Stand-in for Compose foundation's OverscrollConfiguration: the glow colour (a) and the drawing padding (b) of the overscroll effect.
package unnamed;

public final class Insets {
    public final long a;
    public final Object b;

    public Insets(long a, Object b) {
        this.a = a;
        this.b = b;
    }
}
