/*
 * Checks ConstrainedPathSolver.computeNextState on a 100 by 150 page turned forward from a corner.
 * With the finger at (50,150), the fold is the line x = 75, which mirrors (100,150) onto the
 * finger. The folded flap is the four-point outline between x = 50 and x = 75, and the fold edge
 * starts at (75,0). With the finger at x = -100, progress reaches 1 and the back transform leaves
 * points unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The page turn's geometry (ConstrainedPathSolver): the fold is the line that mirrors the held
 * corner onto the finger, the lifted part is mirrored over it, and a page pulled all the way
 * across lies on the box beside it with the back face upright.
 */
public final class PageCurlGeometryTest {
    private final Box page = new Box(0.0, 0.0, 100.0, 150.0);

    @Test
    public void turnFoldsTheHeldCornerOntoTheFingerUntilThePageLiesBesideIt() {
        ConstrainedPathSolver solver = new ConstrainedPathSolver();
        // The three trailing nulls leave every optional argument unset.
        CurveData half = solver.computeNextState(page, new Vec2(50.0, 150.0), Direction.FORWARD, AnchorMode.CORNER, null, null, null);
        assertPoint(50.0, 150.0, half.frontTransform.apply(half.foldStart));
        assertEquals(0.25, half.foldProgress, 1e-9);
        // The fold runs down x = 75: the folded flap lies between the finger and the fold.
        assertEquals(4, half.outline.points.size());
        for (Vec2 point : half.outline.points) {
            assertTrue(point.x >= 50.0 - 1e-9 && point.x <= 75.0 + 1e-9);
        }
        assertPoint(75.0, 0.0, half.edge.start);

        // A finger at x = -100 lies one full page width left of the page's left edge.
        CurveData done = solver.computeNextState(page, new Vec2(-100.0, 150.0), Direction.FORWARD, AnchorMode.CORNER, null, null, null);
        assertEquals(1.0, done.foldProgress, 1e-9);
        assertPoint(-100.0, 150.0, done.frontTransform.apply(done.foldStart));
        // A point mapping to itself shows the back face lying unmirrored.
        assertPoint(30.0, 40.0, done.backTransform.apply(new Vec2(30.0, 40.0)));
    }

    private static void assertPoint(double x, double y, Vec2 point) {
        assertEquals(x, point.x, 1e-9);
        assertEquals(y, point.y, 1e-9);
    }
}
