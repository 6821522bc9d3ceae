/*
 * Applies the same paint change both when drawing and when measuring, so the laid-out metrics
 * match what is drawn. Mode 0 adds ceil(ascent × amount) to baselineShift. Ascent is negative, so
 * with ascent -21 and amount 0.5 the shift changes by ceil(-10.5) = -10, which raises the text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineSkewSpan extends MetricAffectingSpan {
    public final float amount;
    public final int mode;

    // mode 0 shifts the baseline by a fraction of the ascent, any other mode skews the text
    public BaselineSkewSpan(float amount, int mode) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                float f = this.amount;
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * f);
                return;
            default:
                float f2 = this.amount;
                // Adds to the skew already on the paint instead of replacing it, so skews from
                // stacked spans accumulate.
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f2);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                float f = this.amount;
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * f);
                return;
            default:
                float f2 = this.amount;
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f2);
                return;
        }
    }
}
