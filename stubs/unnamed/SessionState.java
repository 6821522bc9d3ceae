// Stand-in for Compose's AnimationState<Float>: the value an animation moves, kept between runs.
package unnamed;

public final class SessionState {
    public final FloatCell current = new FloatCell();

    public SessionState(float value) {
        current.value = value;
    }

    /** AnimationState.copy(value = value): a new state starting at value. */
    public SessionState withValue(float value) {
        return new SessionState(value);
    }
}
