// Stand-in for Compose's AndroidCanvas_androidKt.getNativeCanvas: the android Canvas under a DrawCanvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasAccess {
    private CanvasAccess() {
    }

    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
