// Stand-in for Compose's ContentDrawScope: the draw scope a draw modifier gets, able to draw the content under it.
package unnamed;

public final class DrawScope2 implements ViewUpdate {
    public final CanvasScope canvasScope;
    public final LayoutDir layoutDirection;
    public final Runnable content;

    public DrawScope2(CanvasScope canvasScope, LayoutDir layoutDirection, Runnable content) {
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
