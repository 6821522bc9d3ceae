package unnamed;

/**
 * The horizontal measures of a contents page, under the names the renderer reads them by:
 * availableHeight is the width a line may take (the content width) and leftMargin the width of the
 * page-number column at its right end.
 */
public final class TocPageMetrics {
    public final Viewport viewport;
    public final float availableHeight;
    public final float leftMargin;

    public TocPageMetrics(Viewport viewport) {
        this.viewport = viewport;
        this.availableHeight = viewport.contentWidth;
        // 56 density units, but never more than a quarter of the line.
        this.leftMargin = Math.min(56.0F * viewport.density, viewport.contentWidth * 0.25F);
    }
}
