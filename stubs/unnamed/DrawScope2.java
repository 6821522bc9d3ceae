// Stand-in for Compose's ContentDrawScope: the draw scope a draw modifier gets, able to draw the content under it.
// Like ContentDrawScope it is itself a DrawScope (p00) over the same canvas, size and density.
package unnamed;

public final class DrawScope2 extends p00 implements ViewUpdate {
    public final CanvasScope canvasScope;
    public final LayoutDir layoutDirection;
    public final Runnable content;

    public DrawScope2(CanvasScope canvasScope, LayoutDir layoutDirection, Runnable content) {
        super(canvasScope.drawContext.canvas.nativeCanvas, canvasScope.getSize(), canvasScope.getDensity());
        this.canvasScope = canvasScope;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    @Override
    public LayoutDir getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public void drawContent() {
        content.run();
    }
}
