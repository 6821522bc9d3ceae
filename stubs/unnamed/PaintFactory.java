// Stand-in for Compose's Paint() factory function.
package unnamed;

public final class PaintFactory {
    private PaintFactory() {
    }

    public static LayoutPaint create() {
        return new LayoutPaint();
    }
}
