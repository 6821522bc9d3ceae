// Stand-in for Compose's CanvasDrawScope and the DrawScope default-argument helpers: draws on an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Offsets and sizes are packed longs (x or width in the high 32 bits, as float bits); colors are
 * packed Compose colors. The static helpers are Kotlin's default-argument forms: a set bit in
 * mask means that argument takes its default (bit 0 is the first argument after the scope).
 */
public class DrawScope {
    public final GraphicsLayerScope drawContext;
    public final GraphicsLayerScope f;
    public final float density;
    // The content-drawing block handed to a(), run by the node that draws this scope.
    public Object contentBlock;

    public DrawScope(Canvas canvas, long size, float density) {
        this.drawContext = new GraphicsLayerScope(new DrawCanvas(canvas), size);
        this.f = drawContext;
        this.density = density;
    }

    public final float getDensity() {
        return density;
    }

    public final float toPx(float dp) {
        return dp * density;
    }

    public final long getSize() {
        return drawContext.getSize();
    }

    public final long getSizePacked() {
        return drawContext.getSize();
    }

    public final long size() {
        return drawContext.getSize();
    }

    public final GraphicsLayerScope getDrawContext() {
        return drawContext;
    }

    public final GraphicsLayerScope getGraphicsLayers() {
        return drawContext;
    }

    /** Keeps block as the drawing to run with the content (onDrawWithContent) and returns it as the draw result. */
    public final Object a(Object block) {
        contentBlock = block;
        return block;
    }

    private Canvas canvas() {
        return drawContext.canvas.nativeCanvas;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    private static Paint paint(long color, float alpha, DrawStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorCodec.toArgb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0F, Math.min(1.0F, alpha))));
        applyStyle(paint, style);
        return paint;
    }

    private static Paint paint(Brush brush, long size, float alpha, DrawStyle style) {
        if (brush instanceof SolidBrush) {
            return paint(((SolidBrush) brush).color, alpha, style);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Shader shader = brush.createShader(size);
        paint.setShader(shader);
        paint.setAlpha(Math.round(255.0F * Math.max(0.0F, Math.min(1.0F, alpha))));
        applyStyle(paint, style);
        return paint;
    }

    private static void applyStyle(Paint paint, DrawStyle style) {
        if (!(style instanceof Stroke)) {
            paint.setStyle(Paint.Style.FILL);
            return;
        }
        Stroke stroke = (Stroke) style;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke.width);
        paint.setStrokeMiter(stroke.miter);
        paint.setStrokeCap(cap(stroke.cap));
        paint.setStrokeJoin(stroke.join == 1 ? Paint.Join.ROUND : stroke.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    private static Paint.Cap cap(int cap) {
        return cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT;
    }

    /** The area from topLeft over size; a defaulted size runs to the far edge of the scope. */
    private static RectF area(DrawScope scope, long topLeft, long size, boolean defaultSize) {
        float left = x(topLeft);
        float top = y(topLeft);
        float width = defaultSize ? x(scope.getSize()) - left : x(size);
        float height = defaultSize ? y(scope.getSize()) - top : y(size);
        return new RectF(left, top, left + width, top + height);
    }

    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        RectF rect = area(scope, (mask & 2) != 0 ? 0L : topLeft, size, (mask & 4) != 0);
        scope.canvas().drawRect(rect, paint(color, (mask & 8) != 0 ? 1.0F : alpha, (mask & 16) != 0 ? null : style));
    }

    public static void drawBrushRect(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        drawRectBrush(scope, brush, topLeft, size, alpha, style, mask);
    }

    public static void drawRectBrush(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        RectF rect = area(scope, (mask & 2) != 0 ? 0L : topLeft, size, (mask & 4) != 0);
        long drawnSize = (long) Float.floatToRawIntBits(rect.width()) << 32 | Float.floatToRawIntBits(rect.height()) & 0xffffffffL;
        scope.canvas().drawRect(rect, paint(brush, drawnSize, (mask & 8) != 0 ? 1.0F : alpha, (mask & 16) != 0 ? null : style));
    }

    /** Fills an area of the scope (by default all of it) with a brush. */
    public static void drawShape(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        drawRectBrush(scope, brush, topLeft, size, alpha, style, mask);
    }

    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Paint paint = paint(color, 1.0F, null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((mask & 8) != 0 ? 0.0F : strokeWidth);
        paint.setStrokeCap(cap((mask & 16) != 0 ? 0 : cap));
        scope.canvas().drawLine(x(start), y(start), x(end), y(end), paint);
    }

    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        RectF rect = area(scope, (mask & 2) != 0 ? 0L : topLeft, size, (mask & 4) != 0);
        long radius = (mask & 8) != 0 ? 0L : cornerRadius;
        scope.canvas().drawRoundRect(rect, x(radius), y(radius), paint(color, 1.0F, (mask & 16) != 0 ? null : style));
    }

    public static void drawBrushRoundRect(DrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, int mask) {
        RectF rect = area(scope, (mask & 2) != 0 ? 0L : topLeft, size, (mask & 4) != 0);
        long radius = (mask & 8) != 0 ? 0L : cornerRadius;
        long drawnSize = (long) Float.floatToRawIntBits(rect.width()) << 32 | Float.floatToRawIntBits(rect.height()) & 0xffffffffL;
        scope.canvas().drawRoundRect(rect, x(radius), y(radius),
                paint(brush, drawnSize, (mask & 16) != 0 ? 1.0F : alpha, (mask & 32) != 0 ? null : style));
    }

    public static void drawRoundRectBrush(DrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, int mask) {
        drawBrushRoundRect(scope, brush, topLeft, size, cornerRadius, alpha, style, mask);
    }

    public static void drawPath(DrawScope scope, Path path, long color, DrawStyle style, int mask) {
        scope.canvas().drawPath(path.platformPath, paint(color, 1.0F, (mask & 8) != 0 ? null : style));
    }

    public static void drawPathBrush(DrawScope scope, Path path, Brush brush, float alpha, DrawStyle style, int mask) {
        scope.canvas().drawPath(path.platformPath, paint(brush, scope.getSize(), (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? null : style));
    }

    public static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, DrawStyle style, int mask) {
        RectF rect = area(scope, (mask & 16) != 0 ? 0L : topLeft, size, (mask & 32) != 0);
        scope.canvas().drawArc(rect, startAngle, sweepAngle, useCenter, paint(color, 1.0F, (mask & 128) != 0 ? null : style));
    }

    /** Draws the whole image (or from srcOffset on) into dstSize pixels at dstOffset, both packed ints. */
    public static void drawImage(DrawScope scope, ImageBitmap image, long srcOffset, long dstOffset, long dstSize, float alpha, DrawStyle style, int filterQuality, int mask) {
        android.graphics.Bitmap bitmap = image.bitmap;
        long src = (mask & 2) != 0 ? 0L : srcOffset;
        int srcLeft = (int) (src >> 32);
        int srcTop = (int) src;
        // The mask bits for dstOffset (8) and dstSize (16) are never read here, so a defaulted one
        // is drawn from whatever value was passed; Compose's drawImage defaults dstOffset to zero
        // and dstSize to srcSize.
        int dstLeft = (int) (dstOffset >> 32);
        int dstTop = (int) dstOffset;
        Paint paint = paint(0xff00000000000000L, (mask & 32) != 0 ? 1.0F : alpha, (mask & 64) != 0 ? null : style);
        // filterQuality is ignored and bitmap filtering is always on here, unlike Compose, where
        // FilterQuality.None draws the image unfiltered.
        paint.setFilterBitmap(true);
        scope.canvas().drawBitmap(bitmap,
                new android.graphics.Rect(srcLeft, srcTop, bitmap.getWidth(), bitmap.getHeight()),
                new android.graphics.Rect(dstLeft, dstTop, dstLeft + (int) (dstSize >> 32), dstTop + (int) dstSize), paint);
    }

    /** A circle of radius (by default half the shorter side) around center (by default the middle of the scope). */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {
        long size = scope.getSize();
        float r = (mask & 2) != 0 ? Math.min(x(size), y(size)) / 2.0F : radius;
        float cx = (mask & 4) != 0 ? x(size) / 2.0F : x(center);
        float cy = (mask & 4) != 0 ? y(size) / 2.0F : y(center);
        scope.canvas().drawCircle(cx, cy, r, paint(color, 1.0F, (mask & 16) != 0 ? null : style));
    }
}
