/*
 * Value list of Vec2 points with equality by content, plus a check that every point reports finite
 * coordinates.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** An outline of the page-curl geometry: its points (Vec2) in drawing order. */
public final class PointList {
    /**
     * EMPTY is one shared instance, and Collections.emptyList() is immutable, so nothing can be
     * added to it through points.
     */
    public static final PointList EMPTY = new PointList(Collections.emptyList());
    public final List<Vec2> points;

    public PointList(List points) {
        this.points = points;
    }

    /** True when every point has finite coordinates (an empty outline is finite). */
    public boolean isFinite() {
        for (Vec2 point : points) {
            if (!point.isFinite()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        // Equality follows List.equals, so two outlines with the same points in the same order are
        // equal, whatever list classes hold them.
        return other instanceof PointList && points.equals(((PointList) other).points);
    }

    @Override
    public int hashCode() {
        return points.hashCode();
    }

    @Override
    public String toString() {
        return "PointList(points=" + points + ")";
    }
}
