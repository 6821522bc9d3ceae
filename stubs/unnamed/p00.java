// Stand-in for Compose's DrawScope under its obfuscated name, with the default-argument helpers: O drawLine, z0 drawPath, M drawCircle; x is toPx.
package unnamed;

public class p00 extends CanvasScope {
    public p00(android.graphics.Canvas canvas, long size, float density) {
        super(canvas, size, density);
    }

    public final float x(float dp) {
        return toPx(dp);
    }

    public static void O(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, mask);
    }

    public static void z0(DrawScope scope, m7 path, long color, DrawStyle style, int mask) {
        DrawScope.drawPath(scope, (Path) path, color, style, mask);
    }

    public static void M(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {
        DrawScope.drawCircle(scope, color, radius, center, style, mask);
    }

    /** The size of the drawing area, packed. */
    public final long d() {
        return getSize();
    }

    /** The draw context: its size, canvas and transform. */
    public final eb D() {
        return new eb(drawContext, null, null);
    }
}
