/*
 * Wraps the single rectangle a placement search returns, held immutably.
 */
package unnamed;

/** The place found for a rectangle of given size (a note or image box on a page). */
public final class RectResult {
    public final Rect2 rect;

    public RectResult(Rect2 rect) {
        this.rect = rect;
    }
}
