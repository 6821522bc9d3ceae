// Stand-in for Compose's ContentDrawScope as a DrawScope: drawContent draws the content under the modifier.
package unnamed;

import android.graphics.Canvas;

public final class DrawEvent extends DrawScope {
    public final Runnable content;

    public DrawEvent(Canvas canvas, long size, float density, Runnable content) {
        super(canvas, size, density);
        this.content = content;
    }

    public void drawContent() {
        content.run();
    }
}
