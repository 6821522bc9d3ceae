// Stand-in for Compose's CanvasDrawScope under the name the page and painter drawing use: a DrawScope over an android Canvas.
package unnamed;

import android.graphics.Canvas;

public class CanvasScope extends DrawScope {
    public CanvasScope(Canvas canvas, long size, float density) {
        super(canvas, size, density);
    }

    public static void drawRectColor(DrawScope scope, long color, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        DrawScope.drawRect(scope, color, topLeft, size, alpha, style, mask);
    }

    public static void drawRectBrush(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        DrawScope.drawRectBrush(scope, brush, topLeft, size, alpha, style, mask);
    }

    public static void drawLineColor(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        DrawScope.drawLine(scope, color, start, end, strokeWidth, cap, mask);
    }
}
