// Stand-in for Compose foundation's selection-handle image (AndroidSelectionHandles.createHandleImage) under its flattened name.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Images {
    private Images() {
    }

    /**
     * The alpha mask of a text selection handle of the given radius: a circle with its top-left
     * quarter squared off, so the handle points at the selection corner.
     */
    public static ImageBitmap q(DrawScope scope, float radius) {
        int edge = (int) Math.ceil(radius) * 2;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(edge, 1), Math.max(edge, 1), Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        canvas.drawRect(0.0F, 0.0F, radius, radius, paint);
        canvas.drawCircle(radius, radius, radius, paint);
        return new ImageBitmap(bitmap);
    }
}
