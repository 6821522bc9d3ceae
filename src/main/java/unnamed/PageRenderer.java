/*
 * Draws one table-of-contents page into an Android bitmap and collects a plain-text copy of what
 * was drawn. The constructor indexes the book's toc entries by id, prepares an integer page-number
 * format for the locale, and picks a downscale factor that caps the bitmap's pixel count.
 * renderPage draws the title squeezed into the header, then handles each TextRun on the page: it
 * rebuilds that entry's text layout at its indented width, checks that the run matches that
 * layout's lines, and draws the clipped lines, the right-aligned page number and a dotted leader.
 * Each canvas save is restored whether drawing succeeds or throws, and on any failure the bitmap
 * is recycled before the error is rethrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class PageRenderer {
    public final DestinationResolver book;
    public final Viewport settings;
    public final PageSettings theme;
    public final TocPageMetrics measurer;
    public final StateHolder layoutFactory;
    /**
     * TocEntry by CacheKey-wrapped id; later entries with an equal key replace earlier ones.
     */
    public final LinkedHashMap entriesByKey;
    /**
     * Locale integer format with grouping turned off, so page 1234 prints without a separator.
     */
    public final NumberFormat pageNumberFormat;
    /**
     * Bitmap scale factor in the range (0, 1]; pages are only ever scaled down.
     */
    public final double scale;

    public PageRenderer(DestinationResolver book, Viewport settings, PageSettings theme) {
        this.book = book;
        this.settings = settings;
        this.theme = theme;
        this.measurer = new TocPageMetrics(settings);
        this.layoutFactory = new StateHolder(theme);

        ArrayList entries = book.tocEntries;
        // The map starts with at least 16 slots, even for a short table of contents.
        int capacity = MathUtils.mapCapacity(Builders.sizeOf(entries));
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap map = new LinkedHashMap(capacity);
        for (Object item : entries) {
            TocEntry entry = (TocEntry) item;
            String key = entry.id;
            map.put(new CacheKey(key), item);
        }
        this.entriesByKey = map;

        Locale locale = Locale.forLanguageTag(settings.localeTag);
        NumberFormat format = NumberFormat.getIntegerInstance(locale);
        format.setGroupingUsed(false);
        this.pageNumberFormat = format;

        // Keeps the page bitmap within a fixed pixel budget, a smaller one for spreads
        long pixels = (long) settings.width * (long) settings.height;
        // 12582912 divided by 3 allows 4194304 pixels, and divided by 6 for spreads allows
        // 2097152. A 1080x2400 page has 2592000 pixels: a single page keeps scale 1.0, while a
        // spread gets sqrt(2097152/2592000), about 0.90.
        long targetPixels = 12582912L / (long) (settings.mode == PageMode.SPREAD ? 6 : 3);
        this.scale = Math.min(1.0D, Math.sqrt((double) targetPixels / (double) pixels));
    }

    public final Bitmap2 renderPage(PageLayout page, PageNumbers pageNumbers, RenderContinuation continuation) {
        DestinationResolver book = this.book;
        StateHolder layoutFactory = this.layoutFactory;
        TocPageMetrics measurer = this.measurer;
        AppScope pureSpec = continuation.scope;
        ContinuationsKt.checkScope(pureSpec);

        Viewport settings = this.settings;
        int targetHeight = settings.height;
        float density = settings.density;
        int width = settings.width;
        double scale = this.scale;
        // Both bitmap sides are floored after scaling and clamped to at least 1 pixel, so a tiny
        // viewport still yields a valid bitmap.
        int targetWidth = (int) Math.floor(width * scale);
        if (targetWidth < 1) {
            targetWidth = 1;
        }
        int bitmapHeight = (int) Math.floor(targetHeight * scale);
        if (bitmapHeight < 1) {
            bitmapHeight = 1;
        }

        Bitmap bitmap = Bitmap.createBitmap(targetWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            // Scaling by the real bitmap/viewport ratios lets all later drawing use viewport
            // coordinates.
            float scaleX = (float) bitmap.getWidth() / (float) width;
            float scaleY = (float) bitmap.getHeight() / (float) targetHeight;
            canvas.scale(scaleX, scaleY);

            // Title header, squeezed vertically to at most a quarter of the header height
            TocTextRole titleRole = TocTextRole.TITLE;
            BlockLayout titleLayout = layoutFactory.buildStaticLayout(book.title, settings.getTextWidth(), titleRole, settings);
            Layout layout = titleLayout.layout;
            int layoutHeight = layout.getHeight();
            float headerHeight = settings.getHeaderHeight();
            // The drawn title height is the smaller of its natural height and a quarter of the
            // header. For example, a 200 px layout under a 400 px header gives 100 px, a vertical
            // factor of 0.5; a title that already fits keeps a factor of 1.
            float titleScaleY = Math.min((float) layoutHeight, headerHeight * 0.25F);

            int titleSaveCount = canvas.save();
            canvas.translate(settings.getLeftMargin(), settings.getTopMargin());

            try {
                float heightRatio = (float) layout.getHeight();
                float titleYStart = titleScaleY / heightRatio;
                canvas.scale(1.0F, titleYStart);
                layout.draw(canvas);
            } catch (Throwable throwable) {
                canvas.restoreToCount(titleSaveCount);
                throw throwable;
            }

            canvas.restoreToCount(titleSaveCount);

            String title = book.title;
            // The page text starts with the book title; each drawn run later adds a line to it.
            StringBuilder currentPageText = new StringBuilder(title);
            Iterator iter = page.runs.iterator();

            while (true) {
                if (!iter.hasNext()) {
                    ContinuationsKt.checkScope(pureSpec);
                    bitmap.prepareToDraw();
                    long pageId = page.pageId;
                    String text = currentPageText.toString();
                    boolean nightMode = settings.nightMode;
                    return new Bitmap2(pageId, bitmap, text, nightMode, settings, null, theme, 480);
                }

                TextRun run = (TextRun) iter.next();
                ContinuationsKt.checkScope(pureSpec);

                LinkedHashMap entries = this.entriesByKey;
                String runKey = run.key;
                float runWidth = run.width;
                int runEndChar = run.endChar;
                int runStartChar = run.startChar;
                int runLineEnd = run.lineEnd;
                int runLineStart = run.lineStart;
                float runScale = run.scale;

                // Runs whose key has no toc entry are skipped and add nothing to the bitmap or the
                // text.
                TocEntry tocEntry = (TocEntry) entries.get(new CacheKey(runKey));
                if (tocEntry == null) {
                    continue;
                }

                String tocId = tocEntry.id;
                String tocTitle = tocEntry.title;
                int tocDepth = tocEntry.depth;
                // Top-level entries use the chapter text role and all deeper ones use the nested
                // role, which changes their layout and so their line breaks.
                TocTextRole textRole = tocDepth == 0 ? TocTextRole.CHAPTER : TocTextRole.NESTED;

                float lineWidth = measurer.availableWidth;
                Viewport pageLayout = measurer.viewport;
                float numberColumnWidth = measurer.numberColumnWidth;
                float maxIndent = lineWidth * 0.22F;
                // Indent grows 18 density units per level, capped at depth 5 and at 22% of the
                // available width; depth 2 at density 2 gives 72 pixels if that cap allows.
                int depthCap = tocDepth <= 5 ? tocDepth : 5;
                float depthIndent = 18.0F * (float) depthCap;
                float pageDensity = pageLayout.density;
                float indent = Math.min(maxIndent, depthIndent * pageDensity);
                // The entry text gets the available width minus the indent and the number column,
                // at least 1. For example, 500 - 72 - 60 leaves 368.
                int textWidth = (int) (lineWidth - indent - numberColumnWidth);
                if (textWidth < 1) {
                    textWidth = 1;
                }

                BlockLayout runLayout = layoutFactory.buildStaticLayout(tocTitle, textWidth, textRole, settings);
                Layout runLayoutDrawable = runLayout.layout;
                ArrayList lines = runLayout.lines;
                // The run must start and end exactly on line boundaries of this rebuilt layout.
                // Otherwise its stored offsets came from a different width or role, and an
                // IllegalStateException is thrown.
                int lineStart = ((RunMetrics) lines.get(runLineStart)).startOffset;
                if (lineStart != runStartChar) {
                    throw new IllegalStateException("Check failed.");
                }

                int lastLineIndex = runLineEnd - 1;
                if (((RunMetrics) lines.get(lastLineIndex)).endOffset != runEndChar) {
                    throw new IllegalStateException("Check failed.");
                }

                // Height of the run's lines, from the top of its first line to the bottom of its
                // last, scaled by the run's scale factor.
                float runOffsetY = (float) ((RunMetrics) lines.get(lastLineIndex)).bottom - (float) ((RunMetrics) lines.get(runLineStart)).top;
                float lineHeightScaled = runOffsetY * runScale;

                // Centres the scaled lines vertically within the run's box; a negative result
                // means the lines are taller than the box.
                float centringOffset = (run.height - lineHeightScaled) / 2.0F;
                float indentCap = measurer.availableWidth * 0.22F;
                int indentLevel = tocDepth <= 5 ? tocDepth : 5;
                // Same indent as computed above, recomputed here for positioning the run.
                float indentPixels = Math.min(indentCap, (float) indentLevel * 18.0F * pageLayout.density);
                float lineIndentX = run.x + indentPixels;
                float lineOffsetY = run.y + centringOffset;

                int savedRunCount = canvas.save();
                canvas.translate(lineIndentX, lineOffsetY);

                Format formatter = this.pageNumberFormat;
                try {
                    int clipSaveCount = canvas.save();
                    // Right edge of the page number column
                    float pageNumberRight = runWidth - indentPixels;
                    // The text clip ends where the number column begins, so long titles never
                    // overlap the page number.
                    float clipMaxWidth = pageNumberRight - numberColumnWidth;

                    try {
                        canvas.clipRect(0.0F, 0.0F, clipMaxWidth, lineHeightScaled);
                        canvas.scale(runScale, runScale);
                        // Shifting up by the first line's top shows this run's lines at the
                        // origin, and the clip hides any lines above or below them.
                        float clipOffsetY = -((RunMetrics) lines.get(runLineStart)).top;
                        canvas.translate(0.0F, clipOffsetY);
                        runLayoutDrawable.draw(canvas);
                    } catch (Throwable clipThrowable) {
                        canvas.restoreToCount(clipSaveCount);
                        throw clipThrowable;
                    }

                    canvas.restoreToCount(clipSaveCount);
                    // Baseline of the run's last line, relative to the run's top and scaled; both
                    // the page number and the leader dots sit on it.
                    float baselineOffset = (float) runLayoutDrawable.getLineBaseline(lastLineIndex) - (float) ((RunMetrics) lines.get(runLineStart)).top;
                    float textTopInset = baselineOffset * runScale;

                    Integer pageNumber = (Integer) pageNumbers.byKey.get(new CacheKey(tocId));
                    if (pageNumber != null) {
                        // The first createPaint argument is 1.0 for chapters and 0.94 for nested
                        // entries.
                        float chapterAlpha = tocDepth == 0 ? 1.0F : 0.94F;

                        Paint pageNumberPaint = ColorCodec.createPaint(chapterAlpha, 2, settings, theme);
                        float textSize = pageNumberPaint.getTextSize();
                        pageNumberPaint.setTextSize(textSize * runScale);
                        pageNumberPaint.setTextAlign(Paint.Align.RIGHT);

                        String pageNumberText = formatter.format(pageNumber);
                        // The number may use the column width less 8 density units, but at least 1
                        // px.
                        float availableWidth = numberColumnWidth - 8.0F * density;
                        if (availableWidth < 1.0F) {
                            availableWidth = 1.0F;
                        }
                        float measuredWidth = pageNumberPaint.measureText(pageNumberText);
                        // A number wider than that space has its text size cut proportionally. For
                        // example, at 44 px available and 55 px measured, the size is multiplied
                        // by 0.8.
                        if (measuredWidth > availableWidth) {
                            float newTextSize = pageNumberPaint.getTextSize() * (availableWidth / measuredWidth);
                            pageNumberPaint.setTextSize(newTextSize);
                        }

                        canvas.drawText(pageNumberText, pageNumberRight, textTopInset, pageNumberPaint);

                        // Dotted leader from the entry text to its page number
                        Paint leaderPaint = new Paint(1);
                        leaderPaint.setColor(settings.nightMode ? -7034952 : -9009258);
                        // Dots run from 7 density units past the right edge of the last line to 7
                        // units before the number's left edge. That edge comes from measuring the
                        // text with the possibly shrunken size.
                        float leaderStart = runLayoutDrawable.getLineRight(lastLineIndex) * runScale + 7.0F * density;
                        float leaderEnd = pageNumberRight - pageNumberPaint.measureText(pageNumberText) - 7.0F * density;
                        float dotSpacing = 4.5F * density;

                        // A dot is drawn at the current position only while the next position
                        // would still fall before leaderEnd; with too little room, no dots are
                        // drawn.
                        while (true) {
                            float currentX = leaderStart + dotSpacing;
                            if (!(currentX < leaderEnd)) {
                                break;
                            }

                            // Dots sit slightly above the baseline, by 12% of the number's text
                            // size.
                            float textSizeScaled = pageNumberPaint.getTextSize() * 0.12F;
                            float leaderBaselineY = textTopInset - textSizeScaled;
                            float dotSize = 0.65F * density;
                            canvas.drawCircle(leaderStart, leaderBaselineY, dotSize, leaderPaint);
                            leaderStart = currentX;
                        }
                    }
                } catch (Throwable drawThrowable) {
                    canvas.restoreToCount(savedRunCount);
                    throw drawThrowable;
                }

                canvas.restoreToCount(savedRunCount);
                // After the drawing state is restored, the run's slice of the entry title is added
                // as a new line. When a page number exists, it follows after two spaces in the
                // same format.
                currentPageText.append('\n');
                String substringText = tocTitle.substring(runStartChar, runEndChar);
                currentPageText.append(substringText);

                Integer pageNumber1 = (Integer) pageNumbers.byKey.get(new CacheKey(tocId));
                if (pageNumber1 != null) {
                    int resolvedPageNumber = pageNumber1.intValue();
                    currentPageText.append("  ");
                    currentPageText.append(formatter.format(resolvedPageNumber));
                }
            }
        } catch (Throwable throwable) {
            // The bitmap never leaves this method on failure: it is recycled before the error is
            // rethrown.
            bitmap.recycle();
            throw throwable;
        }
    }
}
