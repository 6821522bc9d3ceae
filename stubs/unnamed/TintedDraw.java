// Stand-in for the onDrawWithContent block of Compose foundation's Modifier.drawSelectionHandle: the content, then the tinted handle image, mirrored for a left handle.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class TintedDraw implements Mapper {
    public final Computation iconVisible;
    public final boolean isLeft;
    public final ImageBitmap image;
    public final TintFilter tint;

    public TintedDraw(Computation iconVisible, boolean isLeft, ImageBitmap image, TintFilter tint) {
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
        this.image = image;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object value) {
        DrawScope2 scope = (DrawScope2) value;
        scope.drawContent();
        if (!((Boolean) iconVisible.compute())) {
            return kotlin.Unit.INSTANCE;
        }
        Canvas canvas = scope.canvasScope.drawContext.canvas.nativeCanvas;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(tint.toPlatform());
        int saveCount = canvas.save();
        if (isLeft) {
            long size = scope.canvasScope.getSize();
            canvas.scale(-1.0F, 1.0F, Float.intBitsToFloat((int) (size >> 32)) / 2.0F, Float.intBitsToFloat((int) size) / 2.0F);
        }
        canvas.drawBitmap(image.bitmap, 0.0F, 0.0F, paint);
        canvas.restoreToCount(saveCount);
        return kotlin.Unit.INSTANCE;
    }
}
