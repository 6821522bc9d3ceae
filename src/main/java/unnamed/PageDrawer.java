/*
 * Draws one page into a draw scope. drawPage skips empty bounds, saves the canvas and passes the
 * bounds to the transform. It then optionally paints a curl (a base fill, two gradient shadows and
 * a highlight line) before the page bitmap and its overlays scaled to the bounds, and it restores
 * the canvas in a finally block. pageNumberLabels builds one-based page-number strings inside a
 * replace group and returns a list remembered by the composer, rebuilt when its inputs change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.dorvivex.listai.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PageDrawer
{
  public static final long whiteColor = ColorCodec.color(0xFFFFFFFFL);
  public static final long shadowColor = ColorCodec.color(0xFF252D35L);
  public static final long highlightColor;

  static
  {
    ColorCodec.color(0xFF242424L);
    highlightColor = ColorCodec.color(0xFFB8B8B8L);
  }

  public static final void drawPage(
    final DrawScope drawScope,
    final Label label,
    final Rect2 bounds,
    final Side side,
    final float zIndex,
    final boolean drawCurl
  )
  {
    // Zero-width, zero-height or inverted bounds draw nothing and leave the canvas untouched.
    if (bounds.right - bounds.left <= 0 || bounds.bottom - bounds.top <= 0)
    {
      return;
    }

    final var scope = drawScope.getDrawContext();
    // The size is captured before the save so that GraphicsLayers.restore can reset it in the
    // finally block, even if drawing throws.
    long coordinates = scope.getSize();
    scope.getCanvas().save();
    try
    {
      ((StateHolder) scope.transform).drawRect(
        bounds.left,
        bounds.top,
        bounds.right,
        bounds.bottom,
        1
      );

      if (drawCurl)
      {
        // The curl's base fill is shadowColor for dark content and white otherwise; it is painted
        // before the image, so the bitmap lands on top of it.
        drawPageCurl(
          drawScope, bounds, side,
          label.content.dark ? shadowColor : whiteColor
        );
      }

      drawPageImage(drawScope, label, bounds, zIndex);

    }
    finally
    {
      GraphicsLayers.restore(scope, coordinates);
    }
  }

  public static final void drawPageImage(
    final DrawScope drawScope,
    final Label label,
    final Rect2 rect,
    final float selected
  )
  {
    final var p = label.content;
    final var target = drawScope.getDrawContext().getCanvas();

    // The origin is pixel-aligned, and width and height are aligned separately and then added to
    // it, rather than aligning the right and bottom edges.
    final float left = Builders.pixelAlign(rect.left);
    final float top = Builders.pixelAlign(rect.top);
    final Canvas canvas = CanvasAccess.nativeCanvas(target);

    final var dest = new RectF(
      left,
      top,
      Builders.pixelAlign(rect.right - rect.left) + left,
      Builders.pixelAlign(rect.bottom - rect.top) + top
    );

    final var ob = p.overlays;
    final var indic = p.indicator;
    {
      final Paint paint = p.paint;
      // selected is clamped to [0, 1] and scaled to a 0–255 alpha; for example, 0.5 gives (int)
      // 127.5 = 127, and 3.0 clamps to 255.
      paint.setAlpha((int) (Clamps.coerceIn(selected, 0.0F, 1.0F) * 255.0F));
      canvas.drawBitmap(p.bitmap, null, dest, paint);

      var info = p.info;
      // Overlays need page info to scale against and at least an indicator or one overlay;
      // otherwise only the bitmap is drawn.
      if (info != null && (indic != null || !ob.isEmpty()))
      {
        final var saveCount = canvas.save();
        try
        {
          canvas.translate(dest.left, dest.top);
          // Dividing the destination size by the page's pixel size lets the indicator and overlays
          // draw in page pixels; for example, a 500 px wide destination for a 1000 px page scales
          // x by 0.5.
          canvas.scale(
            dest.width() / info.pageWidthPx,
            dest.height() / info.pageHeightPx
          );
          if (indic != null)
          {
            // The indicator and each overlay receive the same alpha the bitmap was drawn with.
            var alpha = paint.getAlpha();
            indic.draw(canvas, alpha);
          }
          final Iterator iterator = ob.iterator();
          while (iterator.hasNext())
          {
            var alpha = paint.getAlpha();
            ((PageOverlay) iterator.next()).draw(canvas, alpha);
          }
        }
        finally
        {
          // restoreToCount undoes the translate and scale even when an overlay throws.
          canvas.restoreToCount(saveCount);
        }
      }
    }
  }

  public static final void drawPageCurl(
    final DrawScope drawScope,
    final Rect2 rect,
    final Side side,
    final long pageColor
  )
  {
    final var top = rect.top;
    final var bottom = rect.bottom;
    final var right = rect.right;
    final var left_ = rect.left;
    final var width = right - left_;

    if (width <= 0 || bottom - top <= 0)
    {
      return;
    }

    // fromLeftEdge is true for every side except LEFT, so the main shadow starts at the left edge
    // unless side is LEFT.
    final boolean fromLeftEdge = side != Side.LEFT;

    CanvasScope.drawRectColor(
      drawScope,
      pageColor,
      rect.topLeft(),
      rect.size(),
      0.0F,
      null,
      120
    );

    final float startX = fromLeftEdge ? left_ : right;
    // flipDir points each gradient inward from its starting edge; for example, with left 0 and
    // width 200, the main shadow runs from 0 to 24 when fromLeftEdge is true, and from 200 to 176
    // otherwise.
    final float flipDir = fromLeftEdge ? 1 : -1;
    final long black = Color.black;
    final long transparent = Color.transparent;

    // Shadow fading out from the starting edge
    {
      // Alpha fades from 0.07 to 0.018 to transparent across 12% of the width.
      final Color[] colors = new Color[3];
      colors[0] = new Color(Color.withAlpha(0.07F, black));
      colors[1] = new Color(Color.withAlpha(0.018F, black));
      colors[2] = new Color(transparent);
      final var brush = MultiPolicy.horizontalGradient(
        Builders.listOf(colors),
        startX,
        width * flipDir * 0.12f + startX
      );

      CanvasScope.drawRectBrush(
        drawScope,
        brush,
        rect.topLeft(),
        rect.size(),
        0.0F,
        null,
        120
      );
    }

    // Fainter shadow from the opposite edge, running the other way
    final float edgeX = fromLeftEdge ? right : left_;
    {
      // The opposite edge gets a single fade from 0.014 to transparent across 5.5% of the width;
      // with right 200 and width 200 it runs from 200 to 189.
      final Color[] colors = new Color[2];
      colors[0] = new Color(Color.withAlpha(0.014F, black));
      colors[1] = new Color(transparent);
      final var brush = MultiPolicy.horizontalGradient(
        Builders.listOf(colors),
        edgeX,
        width * -flipDir * 0.055f + edgeX
      );

      CanvasScope.drawRectBrush(
        drawScope,
        brush,
        rect.topLeft(),
        rect.size(),
        0.0F,
        null,
        120
      );
    }

    // Highlight; offsets pack x into the high 32 bits and y into the low 32 bits
    CanvasScope.drawLineColor(
      drawScope,
      Color.withAlpha(0.18F, highlightColor),
      (long) Float.floatToRawIntBits(edgeX) << 32 | Float.floatToRawIntBits(top + 3.0F) & 0xffffffffL,
      (long) Float.floatToRawIntBits(edgeX) << 32 | Float.floatToRawIntBits(bottom - 3.0F) & 0xffffffffL,
      0.8f,
      0,
      496
    );
  }

  /**
   * Returns a list remembered by the composer, created anew on first composition or when
   * pageNumber, the labels, items or state change.
   */
  public static final List pageNumberLabels(
    final long pageNumber,
    final UiComposer composer
  )
  {
    final var state = Bundle2.rememberState(0, composer, 0);
    // The label loop sits in its own replace group, which endGroup(false) closes before the
    // remember logic runs.
    composer.startReplaceGroup(1004289646);
    final var range = new IndexProgression(0, -1, 1);
    final ArrayList labels = new ArrayList<>(Builders.sizeOrDefault(range));
    final Iterator iterator = range.iterator();
    while (true)
    {
      final IndexProgressionIterator indices = (IndexProgressionIterator) iterator;
      if (!indices.hasNextValue)
      {
        break;
      }
      // Each index is formatted one-based, so index 0 is shown as 1.
      labels.add(
        StringResources.stringResourceFormatted(
          R.string.reader_page_number,
          new Object[] {Integer.valueOf(indices.nextInt() + 1)},
          composer
        )
      );
    }
    composer.endGroup(false);

    final var items = EmptyItems.INSTANCE;
    boolean changed = composer.changed(items) | composer.changed(labels);
    boolean invalid = composer.changedLong(pageNumber) | changed | composer.changed(state);
    Object remembered = composer.rememberedValue();
    // EMPTY marks a slot with nothing remembered yet, so a list is always created on first
    // composition; otherwise the previous instance is reused while no input has changed.
    if (invalid || remembered == ComposerSentinels.EMPTY)
    {
      remembered = new ArrayList<>(Builders.sizeOrDefault(items));
      composer.updateRememberedValue(remembered);
    }
    return (List) remembered;
  }
}
