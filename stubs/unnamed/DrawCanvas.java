// Stand-in for Compose's AndroidCanvas: the drawing canvas a DrawScope's context hands out, over an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Region;

public final class DrawCanvas {
    public Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public final void save() {
        nativeCanvas.save();
    }

    public final void restore() {
        nativeCanvas.restore();
    }

    public final void translate(float x, float y) {
        nativeCanvas.translate(x, y);
    }

    public final void rotate(float degrees) {
        nativeCanvas.rotate(degrees);
    }

    public final void scale(float x, float y) {
        nativeCanvas.scale(x, y);
    }

    /** clipOp 0 cuts the rectangle out (Difference), any other value keeps only it (Intersect). */
    @SuppressWarnings("deprecation")
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            nativeCanvas.clipRect(left, top, right, bottom, Region.Op.DIFFERENCE);
        } else {
            nativeCanvas.clipRect(left, top, right, bottom);
        }
    }

    public final void drawRect(float left, float top, float right, float bottom, LayoutPaint paint) {
        nativeCanvas.drawRect(left, top, right, bottom, paint.nativePaint);
    }

    public final void clipPath(Path path) {
        nativeCanvas.clipPath(path.platformPath);
    }

    /** Multiplies by a column-major 4x4 matrix, of which the 2D affine and perspective parts apply. */
    public final void concat(float[] matrix) {
        Matrix platform = new Matrix();
        platform.setValues(new float[]{
                matrix[0], matrix[4], matrix[12],
                matrix[1], matrix[5], matrix[13],
                matrix[3], matrix[7], matrix[15]});
        nativeCanvas.concat(platform);
    }
}
