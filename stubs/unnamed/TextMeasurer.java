// Stand-in for Compose's TextMeasurer: lays a styled text out into a TextLayout with android's StaticLayout.
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextMeasurer {
    // Compose's default font size when a style leaves it unspecified.
    private static final float DEFAULT_FONT_SIZE_SP = 14.0F;

    public final float density;
    public final float fontScale;

    public TextMeasurer(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    private float spToPx(float sp) {
        return sp * fontScale * density;
    }

    /** A packed TextUnit in pixels; em units are relative to fontSizePx, unspecified gives NaN. */
    private float unitToPx(long unit, float fontSizePx) {
        int type = (int) (unit >>> 32 & 0xff);
        float value = Float.intBitsToFloat((int) unit);
        return type == 1 ? spToPx(value) : type == 2 ? value * fontSizePx : Float.NaN;
    }

    /** Lays text out within constraints' maximum width and height, on at most maxLines lines. */
    public static TextLayout layout(TextMeasurer measurer, AnnotatedText text, TextStyle style, int maxLines, long constraints) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float fontSizePx = measurer.unitToPx(style.fontSize, measurer.spToPx(DEFAULT_FONT_SIZE_SP));
        if (Float.isNaN(fontSizePx)) {
            fontSizePx = measurer.spToPx(DEFAULT_FONT_SIZE_SP);
        }
        paint.setTextSize(fontSizePx);
        paint.setColor(style.color == TextStyle.UNSPECIFIED_COLOR ? 0xff000000 : ColorCodec.toArgb(style.color));
        int weight = style.fontWeight != null ? style.fontWeight.weight : 400;
        // Only the weight picks the typeface: fontFamily is never used here, where Compose
        // resolves the style's family to a font.
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
        float letterSpacingPx = measurer.unitToPx(style.letterSpacing, fontSizePx);
        if (!Float.isNaN(letterSpacingPx) && fontSizePx > 0.0F) {
            paint.setLetterSpacing(letterSpacingPx / fontSizePx);
        }
        Layout.Alignment alignment;
        switch (style.textAlign) {
            case 3:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;
            case 2:
            case 6:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            // Left (1) and start share ALIGN_NORMAL and justify (4) gets no justification, unlike
            // Compose, which keeps left absolute and justifies between words.
            default:
                alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        int maxWidth = Math.max(0, PackedConstraints.maxWidth(constraints));
        int maxHeight = PackedConstraints.maxHeight(constraints);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text.text, 0, text.text.length(), paint, maxWidth)
                .setAlignment(alignment)
                .setMaxLines(maxLines)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setIncludePad(false);
        float lineHeightPx = measurer.unitToPx(style.lineHeight, fontSizePx);
        if (!Float.isNaN(lineHeightPx)) {
            float naturalHeight = paint.getFontMetrics(null);
            if (naturalHeight > 0.0F) {
                builder.setLineSpacing(0.0F, lineHeightPx / naturalHeight);
            }
        }
        StaticLayout layout = builder.build();
        int lastLine = layout.getLineCount() - 1;
        boolean cut = lastLine >= 0 && layout.getEllipsisCount(lastLine) > 0;
        boolean overflowing = cut || layout.getHeight() > maxHeight;
        int height = Math.min(layout.getHeight(), maxHeight);
        long size = (long) maxWidth << 32 | height & 0xffffffffL;
        return new TextLayout(layout, paint, size, overflowing);
    }
}
