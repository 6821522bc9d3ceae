/*
 * Static drawing helpers with no state of their own; each works only on the canvas or bitmap it is
 * given. createRun and drawFootnotes both return NoteLinkArea values in page pixels, so taps on
 * references in the text and on drawn footnotes resolve the same way. drawFootnotes calls drawRule
 * at most once, and drawFixedPage fills a run's box from a PDF file instead of text.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.text.Layout;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The parts of a page raster besides its text runs: the note references of a run as tappable
 * areas, the footnotes under the page, and the pages of a PDF.
 */
public final class PageDrawing {
    // A reference marker such as "[12]" is at most this many characters long.
    private static final int MAX_MARKER_LENGTH = 8;

    private PageDrawing() {
    }

    /**
     * The areas of the note references (FontFace) of one run, in page pixels. The run draws its
     * layout scaled from (x, y), with the run's first line at the top.
     */
    public static List<NoteLinkArea> createRun(TextRun run, Layout layout, List references) {
        ArrayList<NoteLinkArea> areas = new ArrayList<NoteLinkArea>();
        // With no references, an empty mutable list is returned without reading the layout.
        if (references.isEmpty()) {
            return areas;
        }
        CharSequence text = layout.getText();
        // spanIndex is the layout line the run starts at, and its top is the zero for the run's
        // vertical offsets.
        float firstTop = layout.getLineTop(run.spanIndex);
        for (Object item : references) {
            FontFace reference = (FontFace) item;
            int start = reference.location.charOffset;
            // An offset past the layout's text cannot be mapped to a line, so it is skipped.
            if (start >= text.length()) {
                continue;
            }
            int line = layout.getLineForOffset(start);
            // The marker runs to the next space or the end of its line.
            int end = start + 1;
            int lineEnd = layout.getLineEnd(line);
            // Example: for "[12] more" starting at offset 10, the scan stops at the space with end
            // 14, covering four characters. A marker with no space stops after at most eight
            // characters.
            while (end < lineEnd && end - start < MAX_MARKER_LENGTH && !Character.isWhitespace(text.charAt(end))) {
                end++;
            }
            float startX = layout.getPrimaryHorizontal(start);
            // At the line end there is no next character, so the line's right edge closes the box.
            float endX = end < lineEnd ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
            // min and max keep left below right when right-to-left text puts the end before the
            // start.
            float left = Math.min(startX, endX);
            float right = Math.max(startX, endX);
            float scale = run.scale;
            // Layout coordinates are scaled and shifted to the run origin; for example, a line top
            // of 40, with the first line at 20 and scale 0.5, lands 10 pixels below run.y.
            RectF bounds = new RectF(run.x + left * scale, run.y + (layout.getLineTop(line) - firstTop) * scale,
                    run.x + right * scale, run.y + (layout.getLineBottom(line) - firstTop) * scale);
            // Kept inside the run's clip, so a reference on a hidden line is not tappable.
            if (bounds.intersect(run.x, run.y, run.x + run.width, run.y + run.height)) {
                // intersect also trims bounds to the part inside the clip, so a partly hidden
                // marker is tappable only in its visible part.
                areas.add(new NoteLinkArea(reference.noteId, reference.ordinal, bounds, reference.location));
            }
        }
        return areas;
    }

    /**
     * Draws the page's footnotes (PageFootnoteLayout) where the layouter placed them, under a short
     * rule, and returns each as a link to its note with the text they show.
     */
    public static RasterizedFootnotes drawFootnotes(Canvas canvas, List footnotes, Viewport viewport, ItemLayoutFactory factory) {
        ArrayList<NoteLinkArea> links = new ArrayList<NoteLinkArea>();
        StringBuilder text = new StringBuilder();
        // Each note is rendered against noteViewport, while the rule is still sized from the page
        // viewport.
        Viewport noteViewport = RenderConfig.noteViewport(viewport);
        boolean first = true;
        for (Object item : footnotes) {
            PageFootnoteLayout footnote = (PageFootnoteLayout) item;
            Renderable renderable = factory.createRenderable(RenderConfig.renderItem(footnote.noteId, footnote.content), noteViewport);
            // Only a PictureRenderable has a layout to draw; any other kind is not drawn but still
            // gets its link and text below.
            Layout layout = renderable instanceof PictureRenderable ? ((PictureRenderable) renderable).picture : null;
            if (first && layout != null) {
                drawRule(canvas, footnote, viewport, layout.getPaint().getColor());
            }
            // first is cleared after the first footnote whatever happened, so the rule appears at
            // most once and only above that footnote.
            first = false;
            if (layout != null) {
                // Restoring to the saved count in finally undoes the translate, clip and scale
                // even when drawing throws, so the next footnote starts from the page's state.
                int restoreTo = canvas.save();
                try {
                    canvas.translate(footnote.x, footnote.y);
                    // The clip comes before the scale, so it is in page pixels while the layout
                    // draws scaled.
                    canvas.clipRect(0.0F, 0.0F, footnote.width, footnote.height);
                    canvas.scale(footnote.scale, footnote.scale);
                    layout.draw(canvas);
                } finally {
                    canvas.restoreToCount(restoreTo);
                }
            }
            links.add(new NoteLinkArea(footnote.noteId, footnote.ordinal,
                    new RectF(footnote.x, footnote.y, footnote.x + footnote.width, footnote.y + footnote.height), footnote.source));
            String noteText = BlockTexts.nodesText(footnote.content);
            // The end offset is clamped to 0..length: with 50 characters, 30 gives the first 30,
            // 80 gives all 50, and -1 gives nothing.
            String shown = noteText.substring(0, Math.max(0, Math.min(footnote.endCharOffsetExclusive, noteText.length())));
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(shown);
            if (footnote.truncated) {
                text.append('\u2026');
            }
        }
        return new RasterizedFootnotes(links, text.toString());
    }

    // The rule sits in the middle of the top margin the layouter leaves above the first footnote.
    private static void drawRule(Canvas canvas, PageFootnoteLayout footnote, Viewport viewport, int color) {
        // For example, density 2 on a 1000-pixel-tall viewport gives min(24, 60) = 24 at scale 1,
        // so the rule sits 12 pixels above the footnote.
        float topMargin = Math.min(12.0F * viewport.density, viewport.height() * 0.06F) * footnote.scale;
        float y = footnote.y - topMargin / 2.0F;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // The rule uses half the text colour's alpha, is at least one pixel thick, and is 30% of
        // the content width capped at 120 dp.
        paint.setAlpha(Color.alpha(color) / 2);
        paint.setStrokeWidth(Math.max(1.0F, viewport.density));
        float length = Math.min(viewport.contentWidth * 0.3F, 120.0F * viewport.density);
        canvas.drawLine(footnote.x, y, footnote.x + length, y, paint);
    }

    /**
     * Renders a PDF page into the run's box of a page bitmap. The bitmap is the page scaled down,
     * so the box is scaled the same way; transparent areas of the PDF come out white.
     */
    public static void drawFixedPage(FixedPage page, TextRun run, Bitmap bitmap, Viewport viewport) {
        // These are the factors from page pixels to bitmap pixels: a 1080-pixel page in a
        // 540-pixel bitmap gives 0.5, so run.x 100 becomes 50.
        float scaleX = (float) bitmap.getWidth() / viewport.pageWidthPx;
        float scaleY = (float) bitmap.getHeight() / viewport.pageHeightPx;
        Rect box = new Rect(Math.round(run.x * scaleX), Math.round(run.y * scaleY), Math.round((run.x + run.width) * scaleX),
                Math.round((run.y + run.height) * scaleY));
        // intersect clips the box to the bitmap; a box fully outside it returns before the file is
        // opened.
        if (!box.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return;
        }
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(page.sourcePath), ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer;
            // Until the renderer exists, the descriptor is closed here; after that, PdfRenderer
            // owns it and closes it along with itself.
            try {
                renderer = new PdfRenderer(descriptor);
            } catch (Throwable e) {
                descriptor.close();
                throw e;
            }
            try {
                PdfRenderer.Page pdfPage = renderer.openPage(page.pageIndex);
                try {
                    Paint white = new Paint();
                    white.setColor(Color.WHITE);
                    // render draws over what the bitmap already holds, so the box is filled white
                    // first and transparent PDF areas show white.
                    new Canvas(bitmap).drawRect(box, white);
                    Matrix transform = new Matrix();
                    // The scale maps the PDF page onto the box size, and the translation then
                    // moves it to the box's corner; box also clips the render.
                    transform.setScale((float) box.width() / pdfPage.getWidth(), (float) box.height() / pdfPage.getHeight());
                    transform.postTranslate(box.left, box.top);
                    pdfPage.render(bitmap, box, transform, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                } finally {
                    // The page is closed before its renderer, as PdfRenderer requires.
                    pdfPage.close();
                }
            } finally {
                renderer.close();
            }
        } catch (IOException e) {
            // IO failures, such as a missing file, surface as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
