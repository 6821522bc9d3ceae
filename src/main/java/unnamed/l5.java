package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draw-behind blocks of the reader's cards, chosen by kind: 4 the onboarding card's hairline outline in its text colour. */
public final class l5 implements Mapper {
    public final int kind;
    public final long color;

    public l5(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object invoke(Object value) {
        DrawScope2 scope = (DrawScope2) value;
        switch (kind) {
            case 4: {
                CanvasScope canvasScope = scope.canvasScope;
                Canvas canvas = canvasScope.drawContext.canvas.nativeCanvas;
                long size = canvasScope.getSize();
                float stroke = canvasScope.toPx(1.0f);
                float radius = canvasScope.toPx(16.0f);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setColor(ColorCodec.toArgb(ul.b(0.16f, color)));
                // The stroke is inset by half its width so it stays inside the card.
                float half = stroke / 2.0f;
                canvas.drawRoundRect(half, half, Float.intBitsToFloat((int) (size >> 32)) - half,
                        Float.intBitsToFloat((int) size) - half, radius, radius, paint);
                return r92.a;
            }
            default:
                throw new IllegalStateException("l5 kind " + kind);
        }
    }
}
