/*
 * Draws a page's navigation entry as a rounded button. The constructor does all the measuring
 * once: the box from the entry's bounds, the corner radius, the box and text paints, and a centred
 * one-line label that ellipsizes at its end. draw then only paints with a fade alpha. The box
 * paint's own alpha is stored, so the fade scales it instead of replacing it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * A page link drawn as a button: a rounded box in the entry's bounds with its label centred on one
 * line, faded with the page.
 */
public final class EntryLayout implements PageOverlay {
    public final NavEntry entry;
    public final RectF box;
    public final float radius;
    public final Paint boxPaint;
    public final int boxAlpha;
    public final TextPaint textPaint;
    public final StaticLayout label;
    public final float labelTop;

    public EntryLayout(NavEntry entry, Viewport viewport, PageSettings fonts) {
        this.entry = entry;
        Bounds bounds = entry.b;
        this.box = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
        float height = box.height();
        // Caps the radius at half the height, which gives a pill shape. Height 40 with density 2.5
        // gives min(20, 30) = 20.
        this.radius = Math.min(height / 2.0F, 12.0F * viewport.density);
        Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setColor(viewport.nightMode ? 0x26FFFFFF : 0x14000000);
        this.boxPaint = boxPaint;
        this.boxAlpha = boxPaint.getAlpha();
        // Sized like the page indicator's label, whatever the user's font size.
        TextPaint paint = ColorFactory.createTextPaint(14.0F / viewport.fontScale, 0, viewport, fonts);
        paint.setColor(viewport.nightMode ? -6114366 : -10324087);
        float lineHeight = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
        // The label shrinks to keep a margin of a fifth of the box above and below it.
        float room = height * 0.6F;
        // For example, height 40 leaves a room of 24, and a 30-pixel line scales the text size by
        // 0.8. The second test keeps a zero or negative line height out of the ratio.
        if (lineHeight > room && lineHeight > 0.0F) {
            paint.setTextSize(paint.getTextSize() * room / lineHeight);
        }
        this.textPaint = paint;
        // The label sits between the rounded ends. The floor of 1 keeps the layout width positive
        // when the box is narrower than its corners.
        int width = Math.max(1, (int) (box.width() - 2.0F * radius));
        this.label = StaticLayout.Builder.obtain(entry.c, 0, entry.c.length(), paint, width).setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setIncludePad(false).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END).build();
        // Centres the laid-out label vertically in the box.
        this.labelTop = box.top + (height - label.getHeight()) / 2.0F;
    }

    @Override
    public void draw(Canvas canvas, int alpha) {
        // Scales the stored alpha by the fade: a base of 40 at fade 128 gives 20.
        boxPaint.setAlpha(boxAlpha * alpha / 255);
        canvas.drawRoundRect(box, radius, radius, boxPaint);
        textPaint.setAlpha(alpha);
        int saveCount = canvas.save();
        try {
            // The label layout draws from its own origin, so the canvas is moved to the box's
            // inner left edge and labelTop. The restore in finally undoes the move even if drawing
            // throws.
            canvas.translate(box.left + radius, labelTop);
            label.draw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }
}
