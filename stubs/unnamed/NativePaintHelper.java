// Stand-in for Compose's AndroidPaint wrapper: sets Compose-coded blend mode, style, stroke and shader on an android Paint.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Shader;

/** Compose's BlendMode, StrokeCap and StrokeJoin codes follow the order of android's enums. */
public final class NativePaintHelper {
    public final Paint paint;

    public NativePaintHelper(Paint paint) {
        this.paint = paint;
    }

    public void setBlendMode(int blendMode) {
        // Always calls Paint.setBlendMode, which needs API 29; Compose falls back to a PorterDuff
        // transfer mode on older platforms.
        paint.setBlendMode(BlendMode.values()[blendMode]);
    }

    public void setShader(Shader shader) {
        paint.setShader(shader);
    }

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setStrokeJoin(int join) {
        paint.setStrokeJoin(Paint.Join.values()[join]);
    }

    public void setStrokeCap(int cap) {
        paint.setStrokeCap(Paint.Cap.values()[cap]);
    }
}
