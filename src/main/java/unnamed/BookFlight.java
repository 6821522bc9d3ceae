package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The book flying between its shelf card and the reader: a full-size layer that draws the book at
 * the rect between start (progress 0) and end (progress 1), lifted by a shadow and a slight scale
 * at mid-flight. It shows the reader's snapshot of its page when there is one (and the book shows
 * its front), otherwise the card's cover image, otherwise a plain paper-coloured book.
 */
public final class BookFlight {
    private static final int PAPER = 0xFFF5F0E6;
    private static final int SHADOW = 0x40000000;

    private BookFlight() {
    }

    public static void transitionBook(Item book, Rect2 start, Rect2 end, float progress, Modifier2 modifier, boolean back,
            BookSnapshot snapshot, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1306221453);
        boolean coverChanged = composer.changed(book.getCoverName());
        Object remembered = composer.rememberedValue();
        if (coverChanged || remembered == ComposerSentinels.EMPTY) {
            remembered = new Bitmap[] {book.getCoverName() != null ? BitmapFactory.decodeFile(book.getCoverName()) : null};
            composer.updateRememberedValue(remembered);
        }
        Bitmap cover = ((Bitmap[]) remembered)[0];
        Bitmap image = snapshot != null && !back ? snapshot.image : cover;
        float t = Math.max(0.0F, Math.min(1.0F, progress));
        Mapper draw = scope -> {
            DrawScope2 drawScope = (DrawScope2) scope;
            drawScope.drawContent();
            drawBook(drawScope.canvasScope.drawContext.canvas.nativeCanvas, lerp(start, end, t), t, image, drawScope.canvasScope.density);
            return kotlin.Unit.INSTANCE;
        };
        Modifier2 base = Lookup.fillSize(modifier != null ? modifier : BaseModifier.INSTANCE);
        BoxLayout.box(DrawModifiers.drawWith(base, draw), composer, 0);
        composer.endReplaceGroup();
    }

    static RectF lerp(Rect2 start, Rect2 end, float t) {
        return new RectF(start.left + (end.left - start.left) * t, start.top + (end.top - start.top) * t,
                start.right + (end.right - start.right) * t, start.bottom + (end.bottom - start.bottom) * t);
    }

    static void drawBook(Canvas canvas, RectF rect, float t, Bitmap image, float density) {
        // The lift peaks at mid-flight: up to 4 % larger, with a shadow 12 dp below.
        float lift = (float) Math.sin(Math.PI * t);
        float scale = 1.0F + 0.04F * lift;
        float cx = rect.centerX();
        float cy = rect.centerY();
        RectF scaled = new RectF(cx - rect.width() * scale / 2.0F, cy - rect.height() * scale / 2.0F,
                cx + rect.width() * scale / 2.0F, cy + rect.height() * scale / 2.0F);
        Paint shadow = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadow.setColor(SHADOW);
        float drop = 12.0F * density * lift;
        canvas.drawRect(scaled.left + drop / 3.0F, scaled.top + drop, scaled.right + drop / 3.0F, scaled.bottom + drop, shadow);
        Paint paper = new Paint(Paint.ANTI_ALIAS_FLAG);
        paper.setColor(PAPER);
        canvas.drawRect(scaled, paper);
        if (image != null) {
            canvas.drawBitmap(image, null, scaled, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
    }
}
