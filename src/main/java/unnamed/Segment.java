/*
 * Immutable record of a spread's on-screen geometry: every field is final and set only in the
 * constructor, so a changed layout needs a new Segment. leftPage and gutterBounds may be null, so
 * code that reads them must check for null first.
 */
package unnamed;

/**
 * Where the book's pages lie on screen: the left page (null in a single-page layout), the right
 * (or only) page, the layout, the bounds of the whole spread, its width, the gutter's x and the
 * gutter's bounds (null when there is none).
 */
public final class Segment {
    public final Rect2 leftPage;
    public final Rect2 rightPage;
    public final Layout4 layout;
    public final Rect2 spreadBounds;
    public final float width;
    public final float gutterX;
    public final Rect2 gutterBounds;

    public Segment(Rect2 leftPage, Rect2 rightPage, Layout4 layout, Rect2 spreadBounds, float width, float gutterX, Rect2 gutterBounds) {
        this.leftPage = leftPage;
        this.rightPage = rightPage;
        this.layout = layout;
        this.spreadBounds = spreadBounds;
        this.width = width;
        this.gutterX = gutterX;
        this.gutterBounds = gutterBounds;
    }
}
