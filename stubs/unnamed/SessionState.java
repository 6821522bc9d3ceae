// Stand-in for Compose's AnimationState<Float>: the value an animation moves, kept between runs.
package unnamed;

public final class SessionState {
    public final FloatCell current = new FloatCell();
    // The same cell under the name Animatable's flattened runAnimation reads the value by.
    public final FloatCell state = current;
    // AnimationState.typeConverter, velocityVector, lastFrameTimeNanos, finishedTimeNanos and
    // isRunning; Long.MIN_VALUE is AnimationConstants.UnspecifiedTime.
    public Converters id;
    public na snapshot;
    public long timeout = Long.MIN_VALUE;
    public long finishedTime = Long.MIN_VALUE;
    public boolean active;

    public SessionState(float value) {
        current.value = value;
    }

    /** AnimationState(typeConverter, value, velocityVector, lastFrameTimeNanos, finishedTimeNanos, isRunning). */
    public SessionState(Converters id, float value, na snapshot, long timeout, long finishedTime, boolean active) {
        current.value = value;
        this.id = id;
        this.snapshot = snapshot;
        this.timeout = timeout;
        this.finishedTime = finishedTime;
        this.active = active;
    }

    /** AnimationState.copy(value = value): a new state starting at value. */
    public SessionState withValue(float value) {
        // Only the value carries over here; Compose's copy also keeps the converter, a velocity
        // copy, both frame times and isRunning.
        return new SessionState(value);
    }
}
