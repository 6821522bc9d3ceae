// Stand-in for Compose's AndroidPath: a shape outline kept in an android.graphics.Path.
package unnamed;

public final class Path implements ShapePath, m7 {
    public final android.graphics.Path platformPath;

    public Path() {
        this.platformPath = new android.graphics.Path();
    }

    public static void addRect(Path path, RectData rect) {
        // Passes rectangles with NaN edges on as they are, where Compose's AndroidPath.addRect
        // throws on them.
        path.platformPath.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CCW);
    }

    @Override
    public final void moveTo(float x, float y) {
        platformPath.moveTo(x, y);
    }

    @Override
    public final void lineTo(float x, float y) {
        platformPath.lineTo(x, y);
    }

    @Override
    public final void close() {
        platformPath.close();
    }

    /** m7's moveTo, lineTo and close and cubicTo under their obfuscated names. */
    @Override
    public void f(float x, float y) {
        moveTo(x, y);
    }

    @Override
    public void e(float x, float y) {
        lineTo(x, y);
    }

    @Override
    public void c() {
        close();
    }

    @Override
    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        platformPath.cubicTo(x1, y1, x2, y2, x3, y3);
    }
}
