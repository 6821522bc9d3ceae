/*
 * Geometry helpers for a curling page. project measures a point's signed distance along an axis,
 * and transform maps each point of a polygon. trim clips a closed polygon against a line across
 * the axis, one edge at a time, adding crossing points where edges leave or enter the kept side.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Cuts and maps the outlines of a curling page: trim keeps the part on one side of a line across the curl axis. */
public final class CurveSolver {
    public final double epsilon = 1e-07;

    /** The distance of point from pivot along axis, or null when it is not finite. */
    public static Double project(Vec2 point, Vec2 pivot, Vec2 axis) {
        double distance = (point.x - pivot.x) * axis.x + (point.y - pivot.y) * axis.y;
        // Non-finite results, from NaN or infinite coordinates, become null. side then treats such
        // a point as lying exactly on the line.
        return Double.isFinite(distance) ? distance : null;
    }

    public static List transform(List points, Transform transform) {
        ArrayList<Vec2> result = new ArrayList<>(points.size());
        for (Object point : points) {
            result.add(transform.apply((Vec2) point));
        }
        return result;
    }

    /**
     * The part of the polygon lying at least at (beyond true) or at most at (beyond false) the given
     * distance from pivot along axis, with the points where its edges cross that line; points within
     * tolerance of the line count as on both sides.
     */
    public List trim(List points, Vec2 pivot, Vec2 axis, double distance, boolean beyond, double tolerance) {
        ArrayList<Vec2> result = new ArrayList<>(points.size() + 2);
        if (points.isEmpty()) {
            return result;
        }
        // The polygon is treated as closed: starting from the last point makes the first edge run
        // from the last point to the first.
        Vec2 previous = (Vec2) points.get(points.size() - 1);
        double previousSide = side(previous, pivot, axis, distance, beyond);
        for (Object item : points) {
            Vec2 current = (Vec2) item;
            double currentSide = side(current, pivot, axis, distance, beyond);
            boolean previousKept = previousSide >= -tolerance;
            boolean currentKept = currentSide >= -tolerance;
            // A crossing point is added only when the edge changes side and its two side values
            // differ by more than tolerance, which keeps the denominator of t away from zero.
            if (previousKept != currentKept && Math.abs(previousSide - currentSide) > tolerance) {
                // t is where the side value reaches 0 along the edge. For example, side values 2
                // and -6 give t = 2 / 8 = 0.25, a quarter of the way from previous.
                double t = previousSide / (previousSide - currentSide);
                result.add(new Vec2(previous.x + (current.x - previous.x) * t, previous.y + (current.y - previous.y) * t));
            }
            if (currentKept) {
                result.add(current);
            }
            previous = current;
            previousSide = currentSide;
        }
        return result;
    }

    private static double side(Vec2 point, Vec2 pivot, Vec2 axis, double distance, boolean beyond) {
        Double projected = project(point, pivot, axis);
        double offset = (projected != null ? projected : distance) - distance;
        // A positive value means the kept side: the offset from the line, negated when beyond is
        // false.
        return beyond ? offset : -offset;
    }
}
