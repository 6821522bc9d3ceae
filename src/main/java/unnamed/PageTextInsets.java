/*
 * Immutable pair read by page text layout: the top inset and the cutout list, with the list kept
 * by reference exactly as given.
 */
package unnamed;

import java.util.List;

/**
 * What page text must keep clear of inside the padded content area: the top inset in pixels and
 * the display cutouts as Rect2s in content coordinates.
 */
public final class PageTextInsets {
    public final float top;
    public final List cutouts;

    /** The mask of the Kotlin default constructor; both values are always given here. */
    public PageTextInsets(float top, List cutouts, int mask) {
        // Throws NullPointerException at once when cutouts is null, before any field is set.
        cutouts.getClass();
        this.top = top;
        this.cutouts = cutouts;
    }

}
