/*
 * Builds and draws a bottom-of-page indicator made of a one-line text label and an optional row of
 * progress dots. The constructor does all layout work once. It formats the page text for the
 * viewport's locale, works out the dot count and active count from the progress, and places the
 * dots at the very bottom. The text sits above the dots and shrinks if it would not fit. draw only
 * replays the stored layout and positions with a given alpha. Since it changes the shared paints'
 * alpha, the last alpha used stays on them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.text.NumberFormat;
import java.util.Locale;

public final class PageIndicator {
    public final PageInfo pageInfo;
    public final StaticLayout textLayout;
    public final float textX;
    public final float textY;
    public final float dotY;
    public final String label;
    public final TextPaint textPaint;
    public final Paint activeDotPaint;
    public final Paint inactiveDotPaint;
    public final DotRow dots;
    public final float dotsStartX;

    /**
     * Layout values come from the viewport; isDark picks between two fixed sets of colors for text
     * and dots.
     */
    public PageIndicator(PageInfo pageInfo, Viewport viewport, boolean isDark, PageSettings density) {
        String chapter = pageInfo.chapterTitle;
        int screenWidth = viewport.screenWidth;
        this.pageInfo = pageInfo;
        Locale locale = Locale.forLanguageTag(viewport.languageTag);
        NumberFormat page = NumberFormat.getIntegerInstance(locale);
        // Numbers use the locale's grouping, so page 12 of 300 becomes "12 / 300".
        String pageText = page.format(pageInfo.page);
        Number maxPages = pageInfo.totalPages;
        if (maxPages != null) {
            int total = maxPages.intValue();
            String totalText = page.format(total);
            pageText = pageText + " / " + totalText;
        }
        if (chapter != null) {
            // With a chapter title the text becomes, for example, "Intro · 12 / 300", and the dots
            // are skipped.
            pageText = chapter + " \u00b7 " + pageText;
        }
        this.label = pageText;
        float dp = viewport.maxDotUnit;
        // The dot unit is capped so that 24 units fit the bottom area height.
        float scale = viewport.bottomAreaHeight() / 24.0f;
        dp = Math.min(dp, scale);
        float contentWidth = viewport.contentWidth();
        DotRow generated = null;
        // Progress dots are only shown when no chapter title is displayed and the progress is finite.
        if (chapter == null) {
            Float progress = pageInfo.progress;
            if (progress != null) {
                // NaN and infinite progress fail this test and are treated as no progress, so no
                // dots are drawn.
                if (!(Math.abs(progress.floatValue()) <= Float.MAX_VALUE)) {
                    progress = null;
                }
                if (progress != null) {
                    float clamped = MathUtils.coerceIn(progress, 0.0f, 1.0f);
                    // Dots are built only for a finite, positive content width and dot unit.
                    if (Math.abs(contentWidth) <= Float.MAX_VALUE && !(contentWidth <= 0.0f)
                            && Math.abs(dp) <= Float.MAX_VALUE && !(dp <= 0.0f)) {
                        // Example: dp 2 and content width 1000 give width 640, radius 1.8 and
                        // spacing 12. Usable width is 636.4, so 53.03 steps floor to 53 and give
                        // 54 dots.
                        float availableWidth = Math.min(contentWidth, 320.0f * dp);
                        float radius = Math.min(dp * 0.9f, availableWidth / 2.0f);
                        float dotSpacing = dp * 6.0f;
                        float usable = availableWidth - radius * 2.0f;
                        float maxDots = usable / dotSpacing;
                        int floored = (int)((float)Math.floor((double)maxDots));
                        int count = floored + 1;
                        if (count < 1) {
                            count = 1;
                        }
                        // With 54 dots and progress 0.5, round(27.0) makes 27 dots active.
                        int active = Builders.roundToInt(clamped * count);
                        generated = new DotRow(count, active, radius, dotSpacing);
                    }
                }
            }
        }
        this.dots = generated;
        float textRegionHeight = viewport.screenHeight - viewport.bottomInset();
        // The dot centers sit one radius above the bottom of the region, so the circles touch its
        // bottom edge.
        this.dotY = textRegionHeight - (this.dots != null ? this.dots.radius : 0.0f);
        // The row width is both end radii plus the gaps between centers; 54 dots give 3.6 + 53 ×
        // 12 = 639.6.
        float dotRegionWidth = this.dots != null ? this.dots.radius * 2.0f + (float)(this.dots.count - 1) * this.dots.spacing : 0.0f;
        this.dotsStartX = (screenWidth - dotRegionWidth) / 2.0f;
        float textBottom;
        if (this.dots != null) {
            // The text stops 3 dot units above the top of the dots; with no dots it may reach the
            // bottom of the region.
            textBottom = this.dotY - this.dots.radius - dp * 3.0f;
        } else {
            textBottom = textRegionHeight;
        }
        // The text gets only the space between the top of the bottom area and textBottom.
        float textHeight = textBottom - (textRegionHeight - viewport.bottomAreaHeight());
        // The requested size is divided by the font scale, so a larger system font scale asks for
        // a smaller base size.
        float textScale = 12.0f / viewport.fontScale;
        TextPaint paint = ColorFactory.createTextPaint(textScale, 2, viewport, density);
        int labelColor = isDark ? -6114366 : -10324087;
        paint.setColor(labelColor);
        // Ascent is negative in font metrics, so descent minus ascent is the full line height.
        float textCapHeight = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
        if (textCapHeight > textHeight) {
            float currentSize = paint.getTextSize();
            // Shrinks the size in proportion; a 30 px line in 20 px of space turns size 36 into
            // 24.
            paint.setTextSize(textHeight / textCapHeight * currentSize);
        }
        this.textPaint = paint;
        // One centered line, as wide as the content area, with overflow cut out of the middle.
        StaticLayout layout = StaticLayout.Builder.obtain(this.label, 0, this.label.length(), this.textPaint, viewport.contentWidth()).setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.MIDDLE).build();
        this.textLayout = layout;
        this.textX = (screenWidth - viewport.contentWidth()) / 2.0f;
        float layoutHeight = this.textLayout.getHeight();
        // The layout is bottom-aligned to textBottom, but its top is never placed above the top of
        // the bottom area.
        this.textY = Math.max(textRegionHeight - viewport.bottomAreaHeight(), textBottom - layoutHeight);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the dots are drawn with smooth edges.
        Paint activeDotPaint = new Paint(1);
        int activeColor = isDark ? -6180417 : -8943209;
        activeDotPaint.setColor(activeColor);
        this.activeDotPaint = activeDotPaint;
        Paint inactiveDotPaint = new Paint(1);
        int inactiveColor = isDark ? -11707287 : -3419431;
        inactiveDotPaint.setColor(inactiveColor);
        this.inactiveDotPaint = inactiveDotPaint;
    }

    public final void draw(Canvas canvas, int indicatorAlpha) {
        TextPaint paint = this.textPaint;
        paint.setAlpha(indicatorAlpha);
        // The save and restore in finally keep the translation from affecting the dots or later
        // drawing, even if layout drawing throws.
        int saveCount = canvas.save();
        float textX = this.textX;
        float textY = this.textY;
        canvas.translate(textX, textY);
        try {
            this.textLayout.draw(canvas);
        }
        finally {
            canvas.restoreToCount(saveCount);
        }
        DotRow dots = this.dots;
        if (dots != null) {
            Paint activePaint = this.activeDotPaint;
            activePaint.setAlpha(indicatorAlpha);
            Paint inactivePaint = this.inactiveDotPaint;
            inactivePaint.setAlpha(indicatorAlpha);
            int dotCount = dots.count;
            for (int i = 0; i < dotCount; ++i) {
                float radius = dots.radius;
                float spacing = dots.spacing;
                float index = i;
                // Dot i is centered at startX + radius + i × spacing, so the first dot's left edge
                // lines up with dotsStartX.
                float dotX = index * spacing + radius + this.dotsStartX;
                // The first activeCount dots use the active paint and the rest use the inactive
                // paint.
                Paint paint2 = i < dots.activeCount ? activePaint : inactivePaint;
                canvas.drawCircle(dotX, this.dotY, radius, paint2);
            }
        }
    }
}
