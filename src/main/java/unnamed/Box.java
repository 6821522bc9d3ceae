/*
 * Describes a page rectangle by its edges and derives its size and outline from them.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A page's rectangle in the page-curl geometry, in double precision, by its four edges. */
public final class Box {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public Box(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public double width() {
        // The constructor does not order the edges, so right less than left gives a negative
        // width.
        return right - left;
    }

    public double height() {
        return bottom - top;
    }

    /** The span a page turns across: its width. */
    public double getSpan() {
        // Example: left 20 and right 320 give a span of 300.
        return width();
    }

    /** The four corners clockwise from the top left, as the outline of the page. */
    public List<Vec2> corners() {
        // Arrays.asList returns a fixed-size list that cannot grow or shrink.
        return Arrays.asList(new Vec2(left, top), new Vec2(right, top), new Vec2(right, bottom), new Vec2(left, bottom));
    }

    @Override
    public String toString() {
        return "Box(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
