// Stand-in for Compose's NestedScrollDispatcher as a fling reaches it: the nested-scroll parents
// offered the velocity before and after the child's own fling; with no parent attached they take none.
package unnamed;

public final class NestedFlingDispatcher {
    public static final Point ZERO = new Point(0.0F, 0.0F);
    // The parent connection's pre- and post-fling (Point in, Point consumed out); null when none.
    public Mapper parentPreFling;
    public BiMapper parentPostFling;

    public Point preStep(Point available) {
        return parentPreFling == null ? ZERO : (Point) parentPreFling.invoke(available);
    }

    public Point postStep(Point consumed, Point available) {
        return parentPostFling == null ? ZERO : (Point) parentPostFling.apply(consumed, available);
    }
}
