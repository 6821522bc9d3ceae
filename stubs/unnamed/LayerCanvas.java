// Stand-in for the canvas drawing layers render onto: the Android canvas it wraps.
package unnamed;

import android.graphics.Canvas;

public final class LayerCanvas {
    public final Canvas canvas;

    public LayerCanvas(Canvas canvas) {
        this.canvas = canvas;
    }
}
