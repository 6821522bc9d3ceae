// Stand-in for Compose's Paint (AndroidPaint): paint settings with packed colors, over an android Paint.
package unnamed;

import android.graphics.Paint;

public final class LayoutPaint {
    public final Paint nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final void setColor(long color) {
        nativePaint.setColor(ColorCodec.toArgb(color));
    }

    public final void setStrokeWidth(float width) {
        nativePaint.setStrokeWidth(width);
    }

    /** 0 fills, 1 strokes. */
    public final void setStyle(int style) {
        nativePaint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
