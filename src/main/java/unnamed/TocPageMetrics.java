/*
 * Works out a contents page's widths once, when it is built from a Viewport; for example, density
 * 2 with a content width of 400 gives a number column of min(112, 100) = 100.
 */
package unnamed;

/**
 * The horizontal measures of a contents page: availableWidth is the width a line may take (the
 * content width) and numberColumnWidth the width of the page-number column at its right end.
 */
public final class TocPageMetrics {
    public final Viewport viewport;
    public final float availableWidth;
    public final float numberColumnWidth;

    public TocPageMetrics(Viewport viewport) {
        this.viewport = viewport;
        this.availableWidth = viewport.contentWidth;
        // 56 density units, but never more than a quarter of the line.
        this.numberColumnWidth = Math.min(56.0F * viewport.density, viewport.contentWidth * 0.25F);
    }
}
