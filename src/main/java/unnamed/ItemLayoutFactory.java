/*
 * Turns one content block into something drawable at a viewport's size. An image becomes an
 * ImageRenderable holding a scaled and subsampled bitmap, or centered alt text when images should
 * load but none decodes. A fixed page becomes one measured line scaled to fit the view. Any other
 * block becomes a StaticLayout of its flattened text. createRenderable casts its fields to a
 * BookDocument, a String title and PageSettings, which only the four-argument constructor stores.
 * The block's nesting depth drives margins, first-line indent and justification.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ItemLayoutFactory {
    /**
     * The fields are untyped because each constructor stores different kinds into them;
     * createRenderable expects a BookDocument, a String title and the PageSettings fonts.
     */
    public final Object resources;
    public Object title;
    public Object density;
    /**
     * When false, images are neither decoded nor given an alt-text layout; only their box size is
     * worked out.
     */
    public boolean loadImages;

    /**
     * Stores placeholder objects; only the four-argument constructor supplies the kinds that
     * createRenderable casts to.
     */
    public ItemLayoutFactory() {
        this.resources = new Object();
        this.title = new ArrayList();
        this.density = new ArrayList();
        this.loadImages = true;
    }

    /**
     * Checks the block type in order: ImageBlock, then FixedPage, then text. The holder's depth is
     * the nesting level used for margins and indent.
     */
    public Renderable createRenderable(EntryHolder entryHolder, Viewport viewport) {
        PageSettings density = (PageSettings) this.density;
        entryHolder.getClass();
        int position = entryHolder.depth;
        viewport.getClass();
        BlockNode blockNode = entryHolder.block;
        // Hyphenation frequency; starts at 2 and is lowered to 1 or 0 from the viewport's
        // hyphenation ordinal further down.
        int hyphenation = 2;
        // Bitmap sample size for images. In the text path it stays 1 and is reused as
        // justification mode 1 (inter-word) for top-level body paragraphs.
        int sampleSize = 1;
        if (blockNode instanceof ImageBlock) {
            ImageBlock imageBlock = (ImageBlock) blockNode;
            boolean loadImages = this.loadImages;
            LinkedHashMap images = ((BookDocument) this.resources).imagesById;
            String src = imageBlock.src;
            EmbeddedImage imageEntry = (EmbeddedImage) images.get(new ImageKey(src));
            byte[] bytes;
            if (imageEntry != null) {
                // An image id not found in the document leaves bytes null, so no size is known and
                // a placeholder box is used.
                bytes = imageEntry.source.inflate();
            } else {
                bytes = null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode reads only the dimensions into options; no pixels are allocated.
            options.inJustDecodeBounds = true;
            if (bytes != null) {
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            }
            boolean hasSize = options.outWidth > 0 && options.outHeight > 0;
            float scale;
            // The smaller viewport-to-image ratio wins, and any ratio above 1 is reset to 1, so
            // images shrink to fit but never grow. For example, a 2000-wide image in a 1000-wide
            // view gives a width ratio of 0.5.
            if (!hasSize || (scale = Math.min((float) viewport.width() / options.outWidth, viewport.height() / options.outHeight)) > 1.0F) {
                scale = 1.0F;
            }
            float width;
            if (hasSize) {
                width = options.outWidth * scale;
                // Each side is kept at least one pixel, so a tiny scale never yields a zero-size
                // box.
                if (width < 1.0F) {
                    width = 1.0F;
                }
            } else {
                // Without a known size, the box takes the full view width and at most 100
                // density-scaled units of height.
                width = viewport.width();
            }
            float height;
            if (hasSize) {
                float scaledHeight = options.outHeight * scale;
                height = scaledHeight < 1.0F ? 1.0F : scaledHeight;
            } else {
                height = Math.min(viewport.height(), 100.0F * viewport.density);
            }
            // largest power-of-two sample size that still covers the target size
            if (hasSize) {
                int nextSampleSize;
                // The 536870912 (2^29) bound stops the doubling before the int can overflow.
                for (; sampleSize < 536870912; sampleSize = nextSampleSize) {
                    int outWidth = options.outWidth;
                    nextSampleSize = sampleSize * 2;
                    // For example, a 4000x2000 image aimed at 1000x500 passes at 2 (2000x1000) and
                    // at 4 (1000x500), then fails at 8 (500x250), so sampleSize stays 4.
                    if (!(outWidth / nextSampleSize >= width) || !(options.outHeight / nextSampleSize >= height)) {
                        break;
                    }
                }
            }
            // keep the decoded bitmap under the pixel limit
            for (; hasSize && (long) options.outWidth / sampleSize * (options.outHeight / sampleSize) > 2000000L; sampleSize *= 2) {
            }
            Bitmap bitmap;
            if (loadImages && hasSize && bytes != null) {
                Object decoded;
                // Any Throwable from decoding, including out-of-memory errors, is wrapped and
                // becomes a null bitmap instead of propagating.
                try {
                    int length = bytes.length;
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inSampleSize = sampleSize;
                    decoded = BitmapFactory.decodeByteArray(bytes, 0, length, decodeOptions);
                } catch (Throwable e) {
                    decoded = new CaughtFailure(e);
                }
                bitmap = (Bitmap) (decoded instanceof CaughtFailure ? null : decoded);
            } else {
                bitmap = null;
            }
            StaticLayout layout;
            // Alt text is laid out only when images should load but no bitmap came out. Missing or
            // blank alt text falls back to the stored title.
            if (loadImages && bitmap == null) {
                String text = imageBlock.alt;
                if (text != null) {
                    if (StringChecks.isBlank(text)) {
                        text = null;
                    }
                    if (text == null) {
                        text = (String) this.title;
                    }
                } else {
                    text = (String) this.title;
                }
                // The caption uses text scale 0.85 and style value 2, centered across the full
                // view width and cut to three lines.
                layout = StaticLayout.Builder.obtain(text, 0, text.length(), ColorCodec.textPaint(0.85F, 2, viewport, density), viewport.width())
                        .setAlignment(Layout.Alignment.ALIGN_CENTER).setMaxLines(3).build();
            } else {
                layout = null;
            }
            return new ImageRenderable(bitmap, width, height, Equality.textOf(imageBlock).length(), layout);
        }
        int bothStyles = 3;
        if (blockNode instanceof FixedPage) {
            float viewWidth = viewport.width();
            FixedPage fixedPage = (FixedPage) blockNode;
            int widthPoints = fixedPage.widthPoints;
            float heightPoints = fixedPage.heightPoints;
            float viewHeight = viewport.height();
            float pageWidth = widthPoints;
            // The page fits the view: its width over the page width, its height over the page height.
            float scale = Math.min(viewWidth / pageWidth, viewHeight / heightPoints);
            // Both sides are kept at least 1. For example, a 600x800 page in a 300x600 view scales
            // by min(0.5, 0.75) = 0.5, giving 300 by 400.
            float runSize = heightPoints * scale;
            float lineSize = pageWidth * scale;
            return new MeasuredLine(Builders.listOf(new RunMetrics(0, 0, 0.0F, runSize < 1.0F ? 1.0F : runSize)),
                    lineSize < 1.0F ? 1.0F : lineSize);
        }
        QuoteBlock quoteBlock;
        if (blockNode instanceof QuoteBlock) {
            quoteBlock = (QuoteBlock) blockNode;
        } else {
            quoteBlock = null;
        }
        // Hyphen marks and subtitles are centered. Nested blocks, lists and author lines count as
        // emphasized.
        boolean centered = blockNode instanceof HyphenMark || (quoteBlock != null ? quoteBlock.kind : null) == BlockKind.SUBTITLE;
        BlockKind authorKind = BlockKind.TEXT_AUTHOR;
        boolean emphasized = position > 0 || blockNode instanceof ListBlock || (quoteBlock != null ? quoteBlock.kind : null) == authorKind;
        // Centered text is 1.25 times larger. The style value is 0 for neither flag, 1 for
        // centered only, 2 for emphasized only and 3 for both.
        TextPaint paint = ColorCodec.textPaint(centered ? 1.25F : 1.0F,
                !centered || !emphasized ? centered ? 1 : emphasized ? 2 : 0 : bothStyles, viewport, density);
        blockNode.getClass();
        Iterable textNodes = TextNodes.flattenBlock(blockNode);
        boolean rtl = viewport.rtl;
        textNodes.getClass();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        for (TextNode textNode : (Iterable<TextNode>) textNodes) {
            // Each flattened text node is appended with spans built from the page settings and the
            // viewport's text direction.
            ColorCodec.appendRun(stringBuilder, density, rtl, textNode);
        }
        float viewWidth = viewport.width();
        // The side margin grows by 5% of the view width per nesting level, capped at 22%. At depth
        // 2 in a 1000-wide view that is 100 per side, leaving 800 for text.
        int margin = Builders.roundToInt(Math.min(0.22F, position * 0.05F) * viewWidth);
        int textWidth = viewport.width() - margin * 2;
        // Keeps the layout width at least 1 even when the margins use up the whole view.
        if (textWidth < 1) {
            textWidth = 1;
        }
        BlockKind kind = quoteBlock != null ? quoteBlock.kind : null;
        BlockKind bodyKind = BlockKind.BODY;
        // first-line indent for body paragraphs
        if (kind == bodyKind && position == 0 && stringBuilder.length() > 0) {
            // The indent is 1.3 times the text size and applies to the first line only; flag 33 is
            // SPAN_INCLUSIVE_INCLUSIVE.
            stringBuilder.setSpan(new LeadingMarginSpan.Standard((int) (paint.getTextSize() * 1.3F), 0), 0, stringBuilder.length(),
                    33);
        }
        // Author lines use the opposite alignment, which is the right edge in left-to-right text.
        Layout.Alignment alignment = centered ? Layout.Alignment.ALIGN_CENTER
                : (quoteBlock != null ? quoteBlock.kind : null) == authorKind ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        // Padding is included, line spacing multiplies by the viewport factor with no extra added,
        // and break strategy 1 is high quality.
        StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(stringBuilder, 0, stringBuilder.length(), paint, textWidth)
                .setAlignment(alignment).setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR).setIncludePad(true)
                .setLineSpacing(0.0F, viewport.lineSpacing).setBreakStrategy(1);
        // Ordinal 0 maps to frequency 0 (none) and 1 to 1 (normal), while 2 keeps 2 (full). Any
        // other ordinal goes to Assertions.fail.
        int ordinal = viewport.hyphenation.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Assertions.fail();
                    return null;
                }
            } else {
                hyphenation = 1;
            }
        } else {
            hyphenation = 0;
        }
        // Justification is on only for body paragraphs at depth 0.
        StaticLayout layout = layoutBuilder.setHyphenationFrequency(hyphenation)
                .setJustificationMode((quoteBlock != null ? quoteBlock.kind : null) != bodyKind || position != 0 ? 0 : sampleSize).build();
        layout.getClass();
        return new PictureRenderable(layout);
    }

    public ItemLayoutFactory(BookDocument book, String str, boolean z, PageSettings density2) {
        book.getClass();
        str.getClass();
        density2.getClass();
        this.resources = book;
        this.title = str;
        this.loadImages = z;
        this.density = density2;
    }

    public ItemLayoutFactory(ResourceSource resourceSource, Metrics metrics, ResultCallback2 resultCallback2) {
        this.resources = resourceSource;
        this.title = metrics;
        this.density = resultCallback2;
        this.loadImages = true;
    }
}
