// Stand-in for Compose's VectorizedAnimationSpec: an animation over vectors by play time in nanoseconds.
package unnamed;

public interface Timeline {
    boolean isFinite();

    long getDurationNanos(Snapshot initialValue, Snapshot targetValue, Snapshot initialVelocity);

    Snapshot getValueFromNanos(long playTimeNanos, Snapshot initialValue, Snapshot targetValue, Snapshot initialVelocity);

    Snapshot getVelocityFromNanos(long playTimeNanos, Snapshot initialValue, Snapshot targetValue, Snapshot initialVelocity);
}
