// Stand-in for Compose UI's VelocityTracker: pointer positions over time, one AxisTracker per axis.
package unnamed;

public final class PointerVelocityTracker {
    private final AxisTracker x = new AxisTracker();
    private final AxisTracker y = new AxisTracker();
    private long lastPosition;
    private boolean started;

    // The default-argument mask of VelocityTracker(); every argument takes its default.
    public PointerVelocityTracker(int mask) {
    }

    public void addPosition(long timeMillis, long position) {
        long delta = started ? Duration.minus(position, lastPosition) : 0L;
        x.addPoint(Float.intBitsToFloat((int) (delta >> 32)), timeMillis);
        y.addPoint(Float.intBitsToFloat((int) delta), timeMillis);
        lastPosition = position;
        started = true;
    }
}
