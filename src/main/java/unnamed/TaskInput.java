/*
 * Renders laid-out pages of a document into bitmaps. The constructor fixes one bitmap size for all
 * pages from the page size and a pixel budget, and prepares a lazily computed map of block
 * layouts, a size-limited cache of per-block renderables, and a paint. rasterizePage draws each
 * text run of a page layout through that map and cache, adds footnotes, and returns the bitmap
 * with its accessible text and collected links. Cancellation of the calling job is checked before
 * drawing, between runs and before finishing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Trace;
import android.text.Layout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TaskInput {
    public final SizeLimitedCache bitmapCache;
    /**
     * Bitmap size for every page rendered by this instance, fixed in the constructor; both values
     * are at least 1.
     */
    public final int bitmapHeight;
    public final int bitmapWidth;
    public final BookDocument document;
    public final PageSettings options;
    public final Paint paint;
    public final Viewport pageSpec;
    public final ItemLayoutFactory textLayoutFactory;
    public final LazyValue textLayoutCache;

    public TaskInput(BookDocument document, Viewport pageSpec, String language, PageSettings options) {
        // getClass() throws NullPointerException for a null document, language or options before
        // any field is set.
        document.getClass();
        int pageHeight = pageSpec.pageHeightPx;
        int pageWidth = pageSpec.pageWidthPx;
        language.getClass();
        options.getClass();
        this.document = document;
        this.pageSpec = pageSpec;
        this.options = options;
        BackgroundTask layoutTask = new BackgroundTask(0, this);
        this.textLayoutCache = new LazyValue(layoutTask);
        this.textLayoutFactory = new ItemLayoutFactory(document, language, true, options);
        this.bitmapCache = new SizeLimitedCache(4194304L, new EntryWeigher(0));
        // Shrink the page so that one bitmap stays within the pixel budget (smaller for spreads).
        double scale = Math.min(1.0, Math.sqrt((double) (12582912L / (pageSpec.pageMode == PageMode.SPREAD ? 6 : 3)) / ((long) pageWidth * pageHeight)));
        // For a 2000 x 3000 page outside spread mode, scale = sqrt(4194304 / 6000000), about
        // 0.836, giving 1672 x 2508; pages already under the budget keep scale 1.0, and a
        // zero-area page also gets 1.0 because the division yields infinity.
        int width = (int) Math.floor(pageWidth * scale);
        // Floor can reach 0 for very thin pages, so each side is clamped to 1 pixel.
        this.bitmapWidth = width < 1 ? 1 : width;
        int height = (int) Math.floor(pageHeight * scale);
        this.bitmapHeight = height >= 1 ? height : 1;
        this.paint = new Paint(3);
    }

    public final Bitmap2 rasterizePage(PageLayout pageLayout, Continuation continuation) {
        SizeLimitedCache bitmapCache = this.bitmapCache;
        Viewport pageSpec = this.pageSpec;
        AppScope context = continuation.getContext();
        context.getClass();
        // The job is checked before the bitmap is allocated, so a cancelled job allocates nothing.
        JobChecks.checkActive(context);
        int width = this.bitmapWidth;
        int height = this.bitmapHeight;
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Trace.beginSection("Folio.pageRaster");
        try {
            Canvas canvas = new Canvas(createBitmap);
            // Drawing happens in page pixels; the canvas scale maps them onto the smaller bitmap,
            // for example 1672 / 2000 = 0.836 horizontally.
            canvas.scale((float) width / pageSpec.pageWidthPx, (float) height / pageSpec.pageHeightPx);
            ArrayList allImageLinks = new ArrayList();
            Iterator it = pageLayout.items.iterator();
            while (it.hasNext()) {
                TextRun run = (TextRun) it.next();
                JobChecks.checkActive(context);
                Map layouts = (Map) this.textLayoutCache.getValue();
                String blockId = run.blockId;
                int startIndex = run.startIndex;
                int spanIndex = run.spanIndex;
                // Every run's block must have an entry in the layout map; a missing one throws
                // IllegalArgumentException and so aborts the page.
                Object found = layouts.get(new CacheKey(blockId));
                if (found == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                EntryHolder entry = (EntryHolder) found;
                BlockNode fixed = entry.block;
                FixedPage fixedPage = fixed instanceof FixedPage ? (FixedPage) fixed : null;
                // Fixed-page blocks are drawn by ColorCodec.drawFixedPage onto the bitmap itself,
                // outside the scaled canvas and the renderable cache.
                if (fixedPage != null) {
                    ColorCodec.drawFixedPage(fixedPage, run, createBitmap, pageSpec);
                } else {
                    CacheKey key = new CacheKey(blockId);
                    CacheEntry cached = (CacheEntry) bitmapCache.cache.get(key);
                    Renderable entry2 = (Renderable) (cached != null ? cached.value : null);
                    // On a cache miss the renderable is built from the layout entry and offered to
                    // the cache with tryPut, then used for this draw either way.
                    if (entry2 == null) {
                        entry2 = this.textLayoutFactory.createRenderable(entry, pageSpec);
                        bitmapCache.tryPut(new CacheKey(blockId), entry2);
                    }
                    // The renderable's span at spanIndex must start at the run's startIndex, and
                    // its span at index spanCount - 1 must end at the run's endIndex; a mismatch
                    // throws IllegalStateException.
                    if (((RunMetrics) entry2.getItems().get(spanIndex)).startIndex != startIndex) {
                        throw new IllegalStateException("Check failed.");
                    }
                    int lastEnd = ((RunMetrics) entry2.getItems().get(run.spanCount - 1)).endIndex;
                    int endIndex = run.endIndex;
                    if (lastEnd != endIndex) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (entry2 instanceof PictureRenderable) {
                        ListUtils.append(allImageLinks, PageDrawing.createRun(run, ((PictureRenderable) entry2).picture, this.document.index.lookup(startIndex, endIndex, blockId)));
                    }
                    float x = run.x;
                    float y = run.y;
                    // The save count taken here is restored in finally, so a draw that throws
                    // still leaves no translate, clip or scale on the canvas for the next run.
                    int restoreTo = canvas.save();
                    canvas.translate(x, y);
                    try {
                        canvas.clipRect(0.0f, 0.0f, run.width, run.height);
                        float runScale = run.scale;
                        canvas.scale(runScale, runScale);
                        if (entry2 instanceof PictureRenderable) {
                            // Shifting up by the span's offsetY brings that span of the picture to
                            // the clip origin, so only it shows inside the run's box.
                            canvas.translate(0.0f, -((RunMetrics) ((PictureRenderable) entry2).metrics.get(spanIndex)).offsetY);
                            ((PictureRenderable) entry2).picture.draw(canvas);
                        } else if (entry2 instanceof ImageRenderable) {
                            Bitmap image = ((ImageRenderable) entry2).bitmap;
                            // An image renderable with a bitmap stretches it into its own width
                            // and height; without one, its text layout is drawn if present.
                            if (image != null) {
                                float imageWidth = ((ImageRenderable) entry2).width;
                                float imageHeight = ((ImageRenderable) entry2).height;
                                canvas.drawBitmap(image, null, new RectF(0.0f, 0.0f, imageWidth, imageHeight), this.paint);
                            } else {
                                Layout layout = ((ImageRenderable) entry2).layout;
                                if (layout != null) {
                                    layout.draw(canvas);
                                }
                            }
                        }
                    } finally {
                        canvas.restoreToCount(restoreTo);
                    }
                }
            }
            String[] strArr = new String[2];
            RasterizedFootnotes footnotes = PageDrawing.drawFootnotes(canvas, pageLayout.footnotes, pageSpec, this.textLayoutFactory);
            ListUtils.append(allImageLinks, footnotes.links);
            JobChecks.checkActive(context);
            // Footnote links join the run links, and the job is checked once more before the
            // bitmap is prepared for drawing.
            createBitmap.prepareToDraw();
            strArr[0] = CollectionHelpers.joinToString(pageLayout.items, "\n", null, null, new DispatchingFunction(4, this), 30);
            strArr[1] = footnotes.accessibleText;
            Iterable texts = Builders.listOf(strArr);
            ArrayList nonEmptyTexts = new ArrayList();
            // The runs' text and the footnotes' accessible text are kept only when non-empty, so
            // an empty footnote text adds no trailing line break.
            for (Object text : texts) {
                if (((String) text).length() > 0) {
                    nonEmptyTexts.add(text);
                }
            }
            String accessibleText = CollectionHelpers.joinToString(nonEmptyTexts, "\n", null, null, null, 62);
            List links = CollectionHelpers.toList(allImageLinks);
            return new Bitmap2(pageLayout.id, createBitmap, accessibleText, pageSpec.darkTheme, pageSpec, links, this.options, 416);
        } catch (Throwable e) {
            createBitmap.recycle();
            throw e;
        } finally {
            Trace.endSection();
        }
    }
}
