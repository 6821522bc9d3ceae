/*
 * Reserves space in text without drawing anything. getSize records the paint's font metrics and
 * sets the placeholder's width and height. When the line's metrics are passed in, it widens them
 * so the line covers the placeholder. The width, height and metrics getters fail until getSize has
 * run at least once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    /**
     * Set only by getSize; the width and height getters check it.
     */
    public boolean laidOut;
    public int width;
    public int height;
    public Paint.FontMetricsInt fontMetrics;

    public final int getHeight() {
        if (!this.laidOut) {
            ComposeErrors.illegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    public final int getWidth() {
        if (!this.laidOut) {
            ComposeErrors.illegalState("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt == null) {
            LateInit.notInitialized("fontMetrics");
            throw null;
        }
        return fontMetricsInt;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int n, int n2, float f, int n3, int n4, int n5, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int n, int n2, Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Descent must be greater than ascent; equal values are rejected too.
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            ComposeErrors.illegalArgument("Invalid fontMetrics: line height can not be negative.");
        }
        // Both sizes are computed from 0.0, so width and height are 0 after layout.
        this.width = (int) (float) Math.ceil(0.0);
        this.height = (int) (float) Math.ceil(0.0);
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.getFontMetrics().ascent;
            fontMetricsInt.descent = this.getFontMetrics().descent;
            fontMetricsInt.leading = this.getFontMetrics().leading;
            // Pushes the ascent up to cover the placeholder's height; with a height of 0 this
            // applies only when the ascent is positive.
            if (fontMetricsInt.ascent > -this.getHeight()) {
                fontMetricsInt.ascent = -this.getHeight();
            }
            // Top and bottom are widened so they still enclose the adjusted ascent and descent.
            fontMetricsInt.top = Math.min(this.getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(this.getFontMetrics().bottom, fontMetricsInt.descent);
        }
        return this.getWidth();
    }
}
