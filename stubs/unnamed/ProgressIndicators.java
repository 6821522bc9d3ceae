// Stand-in for Material's CircularProgressIndicator (indeterminate): a turning arc, redrawn each frame.
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** circular(modifier, color, strokeWidth, trackColor, strokeCap, gap, composer, changed, defaults); color 0 is the default black. */
    public static void circular(Modifier2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            Composer composer, int changed, int defaults) {
        long resolvedColor = color == 0L ? 0xFF000000L << 32 : color;
        composer.startReplaceGroup(-1358491406);
        Modifier2 drawing = modifier.then(new NodeEmitter.DrawElement(scope -> {
            DrawScope2 draw = (DrawScope2) scope;
            float w = NodeEmitter.width(draw);
            float h = NodeEmitter.height(draw);
            float stroke = strokeWidth * draw.canvasScope.getDensity();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor((int) (resolvedColor >>> 32));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            // Always a fixed 270-degree arc turning once per 1332 ms; trackColor, strokeCap and
            // gap are ignored, unlike Material's indicator, which draws with them.
            float start = (android.os.SystemClock.uptimeMillis() % 1332L) * 360.0F / 1332.0F;
            NodeEmitter.canvas(draw).drawArc(new RectF(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2), start, 270.0F,
                    false, paint);
            return kotlin.Unit.INSTANCE;
        }));
        NodeEmitter.layout(composer, new Icons.SizedPolicy(40.0F, 40.0F), drawing, null);
        composer.endGroup(false);
    }
}
