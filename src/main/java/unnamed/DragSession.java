/*
 * Holds one shelf drag as an immutable snapshot; since every field is final, each pointer move
 * needs a new session. The constructor also builds the Book that the grid and overlay draw. That
 * Book is marked dragging when reordering and placed at the picked card's corner, shifted by the
 * pointer's travel.
 */
package unnamed;

import java.util.List;

/**
 * One drag on the shelf: the picked card's key, the shelf's keys when it was picked, the card's
 * bounds then, where the pointer started and is now (root pixels), and whether it has moved past the
 * slop (only then is it a reordering, and only then does the card follow the pointer).
 */
public final class DragSession {
    public final String key;
    public final List<LoadResult> keys;
    public final Bounds bounds;
    public final Point start;
    public final Point current;
    public final boolean reordering;
    // The card as the grid and its overlay see it.
    public final Book book;

    public DragSession(String key, List<LoadResult> keys, Bounds bounds, Point start, Point current, boolean reordering) {
        this.key = key;
        this.keys = keys;
        this.bounds = bounds;
        this.start = start;
        this.current = current;
        this.reordering = reordering;
        this.book = new Book(key);
        this.book.dragging = reordering;
        // For example, bounds left 100 and top 200, start (150, 250) and current (170, 230) give
        // topLeft (120, 180).
        this.book.topLeft = new Point(bounds.left, bounds.top).plus(current.minus(start));
    }
}
