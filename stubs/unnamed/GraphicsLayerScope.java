// Stand-in for Compose's DrawContext (CanvasDrawScope.drawContext): the canvas being drawn on, the size of the drawing area and its transform.
package unnamed;

public final class GraphicsLayerScope {
    public final DrawCanvas canvas;
    public long drawSize;
    // The DrawTransform that clips, translates and scales this context's canvas.
    public final Object transform;
    public final Object stateHolder;

    public GraphicsLayerScope(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.drawSize = size;
        this.transform = new StateHolder(0, this);
        this.stateHolder = this.transform;
    }

    public final DrawCanvas getCanvas() {
        return canvas;
    }

    public final DrawCanvas transform() {
        return canvas;
    }

    public final long getSize() {
        return drawSize;
    }

    public final long size() {
        return drawSize;
    }

    public final long d() {
        return drawSize;
    }

    public final void setSize(long size) {
        drawSize = size;
    }

    /** The state a transform changes besides the canvas matrix and clip: the size. */
    public final long captureState() {
        return drawSize;
    }

    public final void restoreState(long state) {
        drawSize = state;
    }
}
