/*
 * Builds and paints a book cover in Compose. rememberCover caches a BookCover holding the packed
 * cover size, an optional image and optional title and author text layouts, and rebuilds it only
 * when an input changes. drawCover maps the cover's own pixel space onto the target bounds and
 * hands off to drawCoverDetails. That method paints either the image with a side shade and edge
 * lines, or a generated cover with grain, spine, frames and centered text. Packed longs carry
 * width or x in the high 32 bits and height or y in the low 32, and title sizing loops between
 * rememberCover and createTitleLayout.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public abstract class CoverPainter {
    /**
     * Bit 16 of defaultMask means highlight was left at its default, which is false here. The
     * cached value is rebuilt when any of the seven inputs changed or the slot still holds
     * Markers.empty; otherwise the stored BookCover is returned as is. coverSize packs width high
     * and height low, so a 300 x 450 cover is (300L << 32) | 450.
     */
    public static final BookCover rememberCover(String title, String author, long coverSize, ImageBitmap image, boolean highlight, Composer composer, int defaultMask) {
        boolean highlight2 = (defaultMask & 16) != 0 ? false : highlight;
        TextMeasurer rememberTextMeasurer = Bundle2.rememberTextMeasurer(4, composer, 6);
        Density density = (Density) composer.consume(Key3.localDensity);
        boolean changed = composer.changed(title) | composer.changed(author) | composer.changed(coverSize) | composer.changed(rememberTextMeasurer) | composer.changed(image) | composer.changed(highlight2) | composer.changed(density);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Markers.empty) {
            // With an image, no text is laid out and coverSize is kept without clamping.
            if (image != null) {
                rememberedValue = new BookCover(null, null, coverSize, image, highlight2, true);
            } else {
                // Width and height are clamped to at least 1 so the proportional sizes below never
                // reach zero; the clamped pair is repacked into the final BookCover.
                int coverWidth = (int) (coverSize >> 32);
                if (coverWidth < 1) {
                    coverWidth = 1;
                }
                int coverHeight = (int) (coverSize & 0xffffffffL);
                if (coverHeight < 1) {
                    coverHeight = 1;
                }
                float widthF = coverWidth;
                // Text is confined to 74% of the cover width, 222 px for a 300 px cover. The
                // author font is 4.2% of the width, 12.6 px there, converted to sp.
                int textWidth = CommonUtils.roundToInt(0.74F * widthF);
                if (textWidth < 1) {
                    textWidth = 1;
                }
                long sp = density.toSp(0.042F * widthF);
                String str = StringUtils.trim(title).toString();
                TextLayout authorLayout = null;
                // A title that trims to empty yields no title layout.
                if (str.length() <= 0) {
                    str = null;
                }
                TextLayout titleLayout;
                if (str != null) {
                    // The title starts at 7.7% of the width. For width 300 the sizes run 23.1,
                    // 21.25, 19.55 and so on, each overflow shrinking by 8% while the size is
                    // above 12.9 px (4.3%). After seven shrinks it reaches about 12.89 px and the
                    // loop stops even if the text still overflows, so at most eight layouts are
                    // made.
                    float f = widthF * 0.077F;
                    titleLayout = CoverPainter.createTitleLayout(density, rememberTextMeasurer, str, textWidth, coverHeight, f);
                    // Shrink the title until it fits or reaches the minimum size.
                    while (titleLayout.isOverflowing() && f > 0.043F * widthF) {
                        f *= 0.92F;
                        titleLayout = CoverPainter.createTitleLayout(density, rememberTextMeasurer, str, textWidth, coverHeight, f);
                    }
                } else {
                    titleLayout = null;
                }
                // A null author, or one that trims to empty, leaves authorLayout null.
                if (author != null) {
                    String str2 = StringUtils.trim(author).toString();
                    if (str2 != null) {
                        if (str2.length() <= 0) {
                            str2 = null;
                        }
                        if (str2 != null) {
                            AnnotatedText annotatedText = new AnnotatedText(str2);
                            // Author text uses the highlight color at 82% alpha.
                            long authorColor = Color.withAlpha(0.82F, CoverPainter.highlightColor);
                            Sizes.checkArithmetic(sp);
                            // Letter spacing is 1.5% of the font size, and masking sp with
                            // 0xff00000000L carries the font size's unit bits into the packed
                            // result.
                            long letterSpacing = Sizes.packSp(TextUnits.value(sp) * 0.015F, sp & 0xff00000000L);
                            TextStyle textStyle = new TextStyle(authorColor, sp, FontWeight.MEDIUM, FontFamilies.DEFAULT, letterSpacing, 3, 0L, 16744280);
                            authorLayout = TextMeasurer.layout(rememberTextMeasurer, annotatedText, textStyle, 2, ConstraintsUtils.create(0, textWidth, 0, 0, 13));
                        }
                    }
                }
                rememberedValue = new BookCover(titleLayout, authorLayout, (long) coverWidth << 32 | coverHeight & 0xffffffffL, image, highlight2, true);
            }
            // The value is stored only on recompute, so later compositions with unchanged inputs
            // reuse the same layouts.
            composer.updateRememberedValue(rememberedValue);
        }
        return (BookCover) rememberedValue;
    }

    /**
     * Draws nothing when the bounds, or the cover's packed size, has a non-positive width or
     * height.
     */
    public static final void drawCover(DrawScope drawScope, BookCover cover, Rect2 bounds, CoverSide coverSide,
                                       boolean shadowRight, float cornerRadius) {
        float bottom = bounds.bottom;
        float top = bounds.top;
        float right = bounds.right;
        float left = bounds.left;
        float width = right - left;
        if (!(width <= 0.0F)) {
            float height = bottom - top;
            if (!(height <= 0.0F)) {
                long size = cover.size;
                int coverWidth = (int) (size >> 32);
                if (coverWidth > 0) {
                    int coverHeight = (int) (size & 0xffffffffL);
                    if (coverHeight > 0) {
                        long widthBits = Float.floatToRawIntBits(coverWidth);
                        // contentRect is the cover's own pixel space anchored at the origin, for
                        // example 0,0 to 300,450, with the float bits of the width in the high
                        // half.
                        Rect2 contentRect = Bundle2.fromOffsetAndSize(0L, Float.floatToRawIntBits(coverHeight) & 0xffffffffL | widthBits << 32);
                        GraphicsLayerScope graphicsLayerScope2 = drawScope.getGraphicsLayers();
                        long stateForReset2 = graphicsLayerScope2.captureState();
                        graphicsLayerScope2.getCanvas().save();
                        try {
                            // Scale the cover's own coordinate space onto the bounds.
                            StateHolder transform = (StateHolder) graphicsLayerScope2.stateHolder;
                            transform.moveTo(left, top);
                            // The scale per axis is bounds size over cover size, so 150 px bounds
                            // for a 300 px cover gives 0.5.
                            transform.translateBounds(width / (contentRect.right - contentRect.left), height / (contentRect.bottom - contentRect.top), 0L);
                            float rightS = contentRect.right;
                            float bottomS = contentRect.bottom;
                            GraphicsLayerScope graphicsLayerScope3 = drawScope.getGraphicsLayers();
                            long stateForReset3 = graphicsLayerScope3.captureState();
                            graphicsLayerScope3.getCanvas().save();
                            try {
                                ((StateHolder) graphicsLayerScope3.stateHolder).drawRect(0.0F, 0.0F, rightS, bottomS, 1);
                                // drawCoverDetails receives contentRect rather than bounds, so all
                                // its proportional and fixed pixel sizes are in cover pixels
                                // before scaling.
                                CoverPainter.drawCoverDetails(drawScope, cover, contentRect, coverSide, shadowRight, cornerRadius);
                            } finally {
                                // The inner state is restored before the outer one, undoing the
                                // changes in reverse order so the transform does not carry into
                                // later drawing.
                                graphicsLayerScope3.getCanvas().restore();
                                graphicsLayerScope3.restoreState(stateForReset3);
                            }
                        } finally {
                            GraphicsLayers.restoreState(graphicsLayerScope2, stateForReset2);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Paints inside bounds along one of two paths, depending on whether the cover has an image.
     * The cornerRadius argument, clamped to 0..1, is multiplied into every alpha below and passed
     * as the fill alpha, so it acts as an overall opacity factor. shadowRight picks the side that
     * gets the shade or the spine. Only the FRONT side gets the bitmap, the inset frames and the
     * text.
     */
    public static final void drawCoverDetails(DrawScope drawScope, BookCover cover, Rect2 bounds,
                                              CoverSide coverSide, boolean shadowRight, float cornerRadius) {
        Rect2 imageRect = bounds;
        float top = bounds.top;
        float bottom = bounds.bottom;
        float left = bounds.left;
        float right = bounds.right;
        float clamp = Ranges.clamp(cornerRadius, 0.0F, 1.0F);
        ImageBitmap image = cover.image;
        CoverSide front = CoverSide.FRONT;
        // Image path: fill with PAPER_DARK on the front and darkInkColor otherwise, then overlay
        // the shade and edge lines and return.
        if (image != null) {
            DrawScope.drawRect(drawScope, coverSide == front ? Color.PAPER_DARK : CoverPainter.darkInkColor,
                    bounds.getTopLeft(), bounds.getSize(), clamp, null, 112);
            if (coverSide == front) {
                Bitmap bitmap = image.bitmap;
                long bitmapSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                float boundsWidth;
                float boundsHeight;
                // A zero-size bitmap, or bounds that are non-finite or non-positive, falls back to
                // Rect2.ZERO. After the at-least-1 clamps below, that draws the image into a
                // single pixel at the origin.
                if ((int) (bitmapSize >> 32) <= 0 || (int) (bitmapSize & 0xffffffffL) <= 0
                        || !(Math.abs(boundsWidth = right - left) <= Float.MAX_VALUE)
                        || !(Math.abs(boundsHeight = bottom - top) <= Float.MAX_VALUE) || boundsWidth <= 0.0F
                        || boundsHeight <= 0.0F) {
                    imageRect = Rect2.ZERO;
                }
                float rectTop = imageRect.top;
                float rectLeft = imageRect.left;
                // The destination offset and size are rounded to whole pixels for drawImage.
                long dstOffset = (long) CommonUtils.roundToInt(rectLeft) << 32 | CommonUtils.roundToInt(rectTop) & 0xffffffffL;
                int dstWidth = CommonUtils.roundToInt(imageRect.right - rectLeft);
                int clampedWidth = dstWidth < 1 ? 1 : dstWidth;
                int dstHeight = CommonUtils.roundToInt(imageRect.bottom - rectTop);
                DrawScope.drawImage(drawScope, image, 0L, dstOffset,
                        (long) clampedWidth << 32 | (dstHeight >= 1 ? dstHeight : 1) & 0xffffffffL, clamp, null, 0, 966);
            }
            float width = right - left;
            // The shade is 4.5% of the width, 13.5 px for width 300. It runs inward from one edge:
            // from the left edge rightward when shadowRight, otherwise from the right edge
            // leftward.
            float shadeWidth = 0.045F * width;
            float shadeStart = shadowRight ? left : right;
            float shadeEnd = shadowRight ? left + shadeWidth : right - shadeWidth;
            ColorStop[] stops = new ColorStop[3];
            long light = Color.PAPER_LIGHT;
            stops[0] = new ColorStop(0.0F, new Color(Color.withAlpha(clamp * 0.12F, light)));
            stops[1] = new ColorStop(0.55F, new Color(Color.withAlpha(0.035F * clamp, light)));
            stops[2] = new ColorStop(1.0F, new Color(Color.TRANSPARENT));
            long gradientStart = (long) Float.floatToRawIntBits(shadeStart) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            long endX = Float.floatToRawIntBits(shadeEnd);
            Brush shadeBrush = MultiPolicy.linearGradient(stops, gradientStart, Float.floatToRawIntBits(top) & 0xffffffffL | endX << 32);
            // Taking the min of start and end gives the rectangle's left side whichever way the
            // gradient runs.
            long shadeTopLeft = (long) Float.floatToRawIntBits(Math.min(shadeStart, shadeEnd)) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float height = bottom - top;
            DrawScope.drawBrushRect(drawScope, shadeBrush, shadeTopLeft,
                    (long) Float.floatToRawIntBits(shadeWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    0.0F, null, 120);
            // The edge stroke scales with the shorter side but stays in 0.5..1.5, so 300 x 450
            // gives 0.45, raised to 0.5.
            float clamp2 = Ranges.clamp(Math.min(width, height) * 0.0015F, 0.5F, 1.5F);
            float edgeAlpha = clamp * 0.08F;
            long darkEdge = Color.withAlpha(edgeAlpha, Color.PAPER_DARK);
            float halfStroke = clamp2 / 2.0F;
            // Each line sits half a stroke inside the bounds so it is drawn fully within them; the
            // dark line goes on top and the light line at the bottom.
            float topEdgeY = top + halfStroke;
            DrawScope.drawLine(drawScope, darkEdge,
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(topEdgeY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(topEdgeY) & 0xffffffffL,
                    clamp2, 0, 496);
            long lightEdge = Color.withAlpha(edgeAlpha, light);
            float bottomEdgeY = bottom - halfStroke;
            DrawScope.drawLine(drawScope, lightEdge,
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottomEdgeY) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottomEdgeY) & 0xffffffffL,
                    clamp2, 0, 496);
            return;
        }
        float height = bottom - top;
        // Generated path: the corner is 1% of the shorter side, 3 px for 300 x 450, and the frames
        // below reuse it.
        float min = Math.min(right - left, height) * 0.01F;
        long corner = (long) Float.floatToRawIntBits(min) << 32 | Float.floatToRawIntBits(min) & 0xffffffffL;
        long topLeft = bounds.getTopLeft();
        long size = bounds.getSize();
        DrawScope.drawRect(drawScope, CoverPainter.paperShadowColor, topLeft, size, clamp, null, 112);
        List colors = CommonUtils.listOf(new Color[]{
                new Color(CoverPainter.pageEdgeColor),
                new Color(CoverPainter.spineLightColor),
                new Color(CoverPainter.spineDarkColor)
        });
        long gradientStart = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long gradientEnd = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
        // A diagonal three-color gradient from top-left to bottom-right is laid over the shadow
        // fill.
        DrawScope.drawBrushRoundRect(drawScope, new Brush(colors, null, gradientStart, gradientEnd),
                bounds.getTopLeft(), bounds.getSize(), corner, clamp, null, 224);
        float width = right - left;
        // The grain is inset by 1.8% of the shorter side, 5.4 px for 300 x 450, and is skipped
        // when that leaves an empty rect.
        float min2 = Math.min(width, height) * 0.018F;
        float innerLeft = left + min2;
        float innerRight = right - min2;
        float innerTop = top + min2;
        float innerBottom = bottom - min2;
        if (!(innerLeft >= innerRight) && !(innerTop >= innerBottom)) {
            // Fine paper grain: alternating vertical, then horizontal hairlines.
            float stepX = width / 54.0F;
            if (stepX < 3.0F) {
                stepX = 3.0F;
            }
            float x = innerLeft + stepX;
            int column = 0;
            long hinge = CoverPainter.hingeColor;
            long foil = CoverPainter.foilColor;
            while (x < innerRight) {
                // Even columns use the foil color and odd columns the hinge color.
                DrawScope.drawLine(drawScope,
                        column % 2 == 0 ? Color.withAlpha(0.036F * clamp, foil) : Color.withAlpha(0.028F * clamp, hinge),
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(innerTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(innerBottom) & 0xffffffffL,
                        0.48F, 0, 496);
                x += stepX;
                column++;
            }
            // Rows use height / 76, again at least 3 px, which is 5.92 px for height 450, with the
            // color alternation reversed.
            float stepY = height / 76.0F;
            if (stepY < 3.0F) {
                stepY = 3.0F;
            }
            float y = innerTop + stepY;
            int row = 0;
            while (y < innerBottom) {
                DrawScope.drawLine(drawScope,
                        row % 2 == 0 ? Color.withAlpha(clamp * 0.032F, hinge) : Color.withAlpha(0.022F * clamp, foil),
                        (long) Float.floatToRawIntBits(innerLeft) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(innerRight) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        0.44F, 0, 496);
                y += stepY;
                row++;
            }
        }
        // The spine band is 8.5% of the width, 25.5 px for 300, placed on the left when
        // shadowRight and on the right otherwise. Both gradient orders put the 22% light at the
        // outer edge and fade to transparent inward.
        float spineWidth = 0.085F * width;
        float spineLeft = shadowRight ? left : right - spineWidth;
        List spineColors;
        if (shadowRight) {
            Color[] spineArr = new Color[3];
            long light = Color.PAPER_LIGHT;
            spineArr[0] = new Color(Color.withAlpha(clamp * 0.22F, light));
            spineArr[1] = new Color(Color.withAlpha(clamp * 0.08F, light));
            spineArr[2] = new Color(Color.TRANSPARENT);
            spineColors = CommonUtils.listOf(spineArr);
        } else {
            Color[] spineArr = new Color[3];
            spineArr[0] = new Color(Color.TRANSPARENT);
            long light = Color.PAPER_LIGHT;
            spineArr[1] = new Color(Color.withAlpha(clamp * 0.08F, light));
            spineArr[2] = new Color(Color.withAlpha(clamp * 0.22F, light));
            spineColors = CommonUtils.listOf(spineArr);
        }
        DrawScope.drawBrushRect(drawScope, MultiPolicy.horizontalGradient(spineColors, spineLeft, spineLeft + spineWidth),
                (long) Float.floatToRawIntBits(spineLeft) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                (long) Float.floatToRawIntBits(spineWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                0.0F, null, 120);
        // The crease marks the spine's inner edge, inset 2.5% of the height at top and bottom.
        float creaseX = shadowRight ? left + spineWidth : right - spineWidth;
        long creaseColor = Color.withAlpha(0.055F * clamp, Color.PAPER_DARK);
        float creaseInset = 0.025F * height;
        DrawScope.drawLine(drawScope, creaseColor,
                (long) Float.floatToRawIntBits(creaseX) << 32 | Float.floatToRawIntBits(creaseInset + top) & 0xffffffffL,
                (long) Float.floatToRawIntBits(creaseX) << 32 | Float.floatToRawIntBits(bottom - creaseInset) & 0xffffffffL,
                0.75F, 0, 496);
        if (coverSide == front) {
            // Front only: a frame inset by 5.7% of the shorter side, 17.1 px for 300 x 450,
            // skipped if that collapses the rect.
            Rect2 coverSurfaceRect = bounds.inflate(-(Math.min(width, height) * 0.057F));
            float surfaceWidth = coverSurfaceRect.right - coverSurfaceRect.left;
            if (!(surfaceWidth <= 0.0F)) {
                float surfaceHeight = coverSurfaceRect.bottom - coverSurfaceRect.top;
                if (!(surfaceHeight <= 0.0F)) {
                    float surfaceCorner = Math.min(surfaceWidth, surfaceHeight) * 0.012F;
                    long surfaceRadius = (long) Float.floatToRawIntBits(surfaceCorner) << 32
                            | Float.floatToRawIntBits(surfaceCorner) & 0xffffffffL;
                    long binding = CoverPainter.bindingColor;
                    DrawScope.drawRoundRect(drawScope, Color.withAlpha(0.46F * clamp, binding), coverSurfaceRect.getTopLeft(),
                            coverSurfaceRect.getSize(), surfaceRadius, new Stroke(1.05F, 0.0F, 0, 0, 30), 224);
                    float innerInset = Math.min(width, height) * 0.01F;
                    // The second frame sits a further 1% of the shorter side inside the first,
                    // never less than 2 px.
                    Rect2 innerFrame = coverSurfaceRect.inflate(-(innerInset < 2.0F ? 2.0F : innerInset));
                    DrawScope.drawRoundRect(drawScope, Color.withAlpha(0.18F * clamp, binding), innerFrame.getTopLeft(),
                            innerFrame.getSize(), surfaceRadius, new Stroke(0.65F, 0.0F, 0, 0, 30), 224);
                }
            }
        }
        float tintAlpha = 0.9F * clamp;
        long tint = CoverPainter.coverTintColor;
        long tintColor = Color.withAlpha(tintAlpha, tint);
        // The outer tint frame is inset 1.2 px per side, with its size clamped at zero so tiny
        // covers give no negative rect.
        long outerTopLeft = (long) Float.floatToRawIntBits(left + 1.2F) << 32 | Float.floatToRawIntBits(top + 1.2F) & 0xffffffffL;
        float outerWidth = width - 2.4F;
        float outerHeight = height - 2.4F;
        float clampedOuterHeight = outerHeight < 0.0F ? 0.0F : outerHeight;
        DrawScope.drawRoundRect(drawScope, tintColor, outerTopLeft,
                (long) Float.floatToRawIntBits(outerWidth < 0.0F ? 0.0F : outerWidth) << 32
                        | Float.floatToRawIntBits(clampedOuterHeight) & 0xffffffffL,
                corner, new Stroke(2.15F, 0.0F, 0, 0, 30), 224);
        long ribbon = CoverPainter.ribbonColor;
        long ribbonFrameColor = Color.withAlpha(clamp * 0.22F, ribbon);
        long innerTopLeft = (long) Float.floatToRawIntBits(left + 3.0F) << 32 | Float.floatToRawIntBits(top + 3.0F) & 0xffffffffL;
        float innerWidth = width - 6.0F;
        float innerHeight = height - 6.0F;
        float clampedInnerHeight = innerHeight < 0.0F ? 0.0F : innerHeight;
        long innerSize = (long) Float.floatToRawIntBits(innerWidth < 0.0F ? 0.0F : innerWidth) << 32
                | Float.floatToRawIntBits(clampedInnerHeight) & 0xffffffffL;
        int cornerXBits = (int) (corner >> 32);
        // The ribbon frame is inset 3 px, so its corner radius is reduced by 2 and clamped at
        // zero.
        float innerCornerX = Float.intBitsToFloat(cornerXBits) - 2.0F;
        float clampedCornerX = innerCornerX < 0.0F ? 0.0F : innerCornerX;
        float innerCornerY = Float.intBitsToFloat((int) (corner & 0xffffffffL)) - 2.0F;
        float clampedCornerY = innerCornerY < 0.0F ? 0.0F : innerCornerY;
        DrawScope.drawRoundRect(drawScope, ribbonFrameColor, innerTopLeft, innerSize,
                (long) Float.floatToRawIntBits(clampedCornerX) << 32 | Float.floatToRawIntBits(clampedCornerY) & 0xffffffffL,
                new Stroke(0.72F, 0.0F, 0, 0, 30), 224);
        // The horizontal lines are inset by the corner plus 2 px, capped at 12% of the width. For
        // a 300 px cover that is 3 + 2 = 5 px, well under the 36 px cap.
        float lineInset = Float.intBitsToFloat(cornerXBits) + 2.0F;
        float maxLineInset = 0.12F * width;
        if (lineInset > maxLineInset) {
            lineInset = maxLineInset;
        }
        long bottomLineColor = Color.withAlpha(0.62F * clamp, tint);
        float lineStartX = left + lineInset;
        // A thick tint line sits near the bottom edge and a thin ribbon line near the top.
        float bottomLineY = bottom - 1.7F;
        long bottomLineStart = (long) Float.floatToRawIntBits(lineStartX) << 32 | Float.floatToRawIntBits(bottomLineY) & 0xffffffffL;
        float lineEndX = right - lineInset;
        DrawScope.drawLine(drawScope, bottomLineColor, bottomLineStart,
                (long) Float.floatToRawIntBits(lineEndX) << 32 | Float.floatToRawIntBits(bottomLineY) & 0xffffffffL,
                2.8F, 0, 496);
        long topLineColor = Color.withAlpha(0.17F * clamp, ribbon);
        float topLineY = top + 1.6F;
        DrawScope.drawLine(drawScope, topLineColor,
                (long) Float.floatToRawIntBits(lineStartX) << 32 | Float.floatToRawIntBits(topLineY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(lineEndX) << 32 | Float.floatToRawIntBits(topLineY) & 0xffffffffL,
                1.15F, 0, 496);
        if (coverSide == front) {
            TextLayout titleLayout = cover.titleLayout;
            TextLayout authorLayout = cover.authorLayout;
            // The gap of 7.2% of the height applies only when both layouts exist.
            if (titleLayout != null || authorLayout != null) {
                float gap;
                if (titleLayout != null && authorLayout != null) {
                    gap = height * 0.072F;
                } else {
                    gap = 0.0F;
                }
                // Spare height is split 40/60 above and below the text block, which places it
                // above center. With height 450, a 100 px title, a 30 px author and a 32.4 gap,
                // the block starts (450 - 162.4) * 0.4 = 115.04 below the top.
                float textY = (height - ((titleLayout != null ? (int) (titleLayout.size & 0xffffffffL) : 0)
                        + (authorLayout != null ? (int) (authorLayout.size & 0xffffffffL) : 0) + gap)) * 0.4F + top;
                if (titleLayout != null) {
                    long titleSize = titleLayout.size;
                    // Each layout is centered horizontally using its integer width; the author is
                    // drawn at 88% of the alpha with smaller shadow offsets.
                    drawTextShadow(drawScope, titleLayout, (long) Float.floatToRawIntBits((width - (int) (titleSize >> 32)) * 0.5F + left) << 32
                            | Float.floatToRawIntBits(textY) & 0xffffffffL, clamp, 1.0F);
                    // Advancing past the title and the gap puts the author below it.
                    textY += (int) (titleSize & 0xffffffffL) + gap;
                }
                if (authorLayout != null) {
                    drawTextShadow(drawScope, authorLayout, (long) Float.floatToRawIntBits((width - (int) (authorLayout.size >> 32)) * 0.5F + left) << 32
                            | Float.floatToRawIntBits(textY) & 0xffffffffL, clamp * 0.88F, 0.75F);
                }
            }
        }
    }

    /**
     * Draws the layout in three passes. First a borderColor copy shifted by 0.9 in x and 1.25 in y
     * times scale, at 78% alpha. Then the text at the given position with full alpha. Last a
     * PAPER_DARK copy shifted back by 0.32 in x and 0.45 in y times scale, at 10% alpha, so a
     * scale of 0.75 shrinks every shift.
     */
    public static final void drawTextShadow(DrawScope drawScope, TextLayout layout, long position, float alpha, float scale) {
        long shadowDx = Float.floatToRawIntBits(0.9F * scale);
        long shadowPosition = Offset.plus(position, Float.floatToRawIntBits(1.25F * scale) & 0xffffffffL | shadowDx << 32);
        Coroutines.drawText(drawScope, layout, CoverPainter.borderColor, shadowPosition, alpha * 0.78F, 240);
        Coroutines.drawText(drawScope, layout, 0L, position, alpha, 242);
        long darkColor = Color.PAPER_DARK;
        long highlightDx = Float.floatToRawIntBits(0.32F * scale);
        Coroutines.drawText(drawScope, layout, darkColor,
                Offset.minus(position, Float.floatToRawIntBits(0.45F * scale) & 0xffffffffL | highlightDx << 32),
                alpha * 0.1F, 240);
    }

    /**
     * Converts the pixel font size to sp, with line height at 1.18x and letter spacing at 1.2% of
     * it, both keeping the font size's unit bits. Width is capped at managed and height at 48% of
     * innerHeight, at least 1, which is 216 px for 450. A title taller than that reports overflow,
     * which drives the shrink loop in rememberCover.
     */
    public static final TextLayout createTitleLayout(
            Density density,
            TextMeasurer textLayout,
            String title,
            int managed,
            int innerHeight,
            float fontSize) {
        long sp = density.toSp(fontSize);
        AnnotatedText spl = new AnnotatedText(title);
        Sizes.checkArithmetic(sp);
        long spType = 0xff00000000L & sp;
        long lineHeight = Sizes.packSp(TextUnits.value(sp) * 1.18F, spType);
        Sizes.checkArithmetic(sp);
        long letterSpacing = Sizes.packSp(TextUnits.value(sp) * 0.012F, spType);
        TextStyle style = new TextStyle(
                CoverPainter.highlightColor,
                sp,
                FontWeight.BOLD,
                FontFamilies.DEFAULT,
                letterSpacing,
                3,
                lineHeight,
                16613208
        );
        int maxHeight = CommonUtils.roundToInt(innerHeight * 0.48F);
        return TextMeasurer.layout(
                textLayout,
                spl,
                style,
                7,
                ConstraintsUtils.create(
                        0,
                        managed,
                        0,
                        maxHeight < 1 ? 1 : maxHeight,
                        5
                )
        );
    }

    public static final int stability = 0;

    /**
     * Cover palette packed from ARGB literals by ColorCodec; several entries are faded per use
     * with Color.withAlpha.
     */
    public static final long darkInkColor = ColorCodec.fromArgb(4280889658L);

    public static final long paperShadowColor = ColorCodec.fromArgb(4279706930L);

    public static final long pageEdgeColor = ColorCodec.fromArgb(4282803067L);

    public static final long spineLightColor = ColorCodec.fromArgb(4281552743L);

    public static final long spineDarkColor = ColorCodec.fromArgb(4280630096L);

    public static final long foilColor = ColorCodec.fromArgb(4289183183L);

    public static final long hingeColor = ColorCodec.fromArgb(4279575088L);

    public static final long coverTintColor = ColorCodec.fromArgb(4279245864L);

    public static final long ribbonColor = ColorCodec.fromArgb(4288394698L);

    public static final long bindingColor = ColorCodec.fromArgb(4289842399L);

    public static final long highlightColor = ColorCodec.fromArgb(4292996598L);

    public static final long borderColor = ColorCodec.fromArgb(4279311144L);
}
