// Stand-in for Compose foundation's Canvas(modifier, onDraw): a childless layout whose modifier draws onDraw behind it.
package unnamed;

public final class DrawingCanvas {
    private DrawingCanvas() {
    }

    public static void draw(Modifier modifier, Mapper onDraw, Composer composer, int changed) {
        ug.a(Painters.applyDrawing(modifier, onDraw), (yb0) composer, changed & 0xe);
    }
}
