// Stand-in for the sample store of Compose's VelocityTracker1D: the sample history it owns and the
// ring index of the next slot to overwrite.
package unnamed;

public final class SampleBuffer {
    public Object buffer;
    public int index;
}
