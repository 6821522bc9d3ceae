// Stand-in for Compose helpers the compiler flattened into one shared class: DrawScope.drawText for a laid-out text, Size.times(ScaleFactor), and a drag detector's velocity tracking of pointer changes (trackPosition, resolvePosition).
package unnamed;

import android.graphics.Canvas;
import android.text.TextPaint;

public final class Coroutines {
    private Coroutines() {
    }

    /**
     * Kotlin's default-argument drawText(layout, color, topLeft, alpha): mask bit 2 leaves the
     * layout's own color, bit 4 draws at the origin, bit 8 keeps the layout's alpha.
     */
    public static void drawText(DrawScope scope, TextLayout layout, long color, long topLeft, float alpha, int mask) {
        Canvas canvas = scope.getDrawContext().getCanvas().nativeCanvas;
        TextPaint paint = layout.paint;
        int savedColor = paint.getColor();
        if ((mask & 2) == 0 && color != Color.UNSPECIFIED) {
            paint.setColor(ColorCodec.toArgb(color));
        }
        if ((mask & 8) == 0 && !Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0F, Math.min(1.0F, alpha))));
        }
        int saveCount = canvas.save();
        try {
            if ((mask & 4) == 0) {
                canvas.translate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) topLeft));
            }
            canvas.clipRect(0.0F, 0.0F, (int) (layout.size >> 32), (int) layout.size);
            layout.layout.draw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
            paint.setColor(savedColor);
        }
    }

    /** A packed size (width high, height low) scaled by a packed scale factor (x high, y low). */
    public static long times(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) in its default-mask form: a drawn shadow under the shape. */
    public static Modifier shadow(Modifier2 modifier, float elevation, ShapeSpec shape, long ambientColor, long spotColor, int mask) {
        return modifier.then(new NodeEmitter.DrawElement(scope -> {
            DrawScope2 draw = (DrawScope2) scope;
            float px = elevation * draw.canvasScope.getDensity();
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0x00000000);
            paint.setShadowLayer(px, 0.0F, px / 2, 0x40000000);
            NodeEmitter.canvas(draw).drawRect(0.0F, 0.0F, NodeEmitter.width(draw), NodeEmitter.height(draw), paint);
            return kotlin.Unit.INSTANCE;
        }));
    }

    /**
     * kotlinx's systemProp(name, default, min, max): the long system property, or the default when
     * unset; a value that is not a number or is out of range is an error.
     */
    public static long readProperty(long defaultValue, long minValue, long maxValue, String name) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < minValue || value > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + value + "'");
        }
        return value;
    }

    /**
     * VelocityTracker.addPointerInputChange as a drag detector calls it: the change's position, moved
     * by how far its layout has moved (offset), at the event's time.
     */
    public static void trackPosition(PointerVelocityTracker tracker, PointerChange change, Producer orientation, Sample event,
            SampleBuffer samples, long offset) {
        tracker.addPosition(event.uptimeMillis, Duration.plus(change.position, offset));
    }

    /** Where a drag detector takes a pointer to be: the change's position. */
    public static long resolvePosition(PointerChange change, Producer orientation, Sample event) {
        return change.position;
    }
}
