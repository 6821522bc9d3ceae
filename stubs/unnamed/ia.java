// Stand-in for Compose's AnimationState under its obfuscated name: the value and velocity an animation last reached.
// The int is the constructor's default mask (56: last frame time, finished time and running flag take their defaults).
package unnamed;

public final class ia {
    public final wf2 converter;
    public Object value;
    public na velocity;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    public ia(wf2 converter, Object initialValue, na velocity, int mask) {
        this.converter = converter;
        this.value = initialValue;
        // A null velocity stays null here, while Compose's AnimationState starts from a zero
        // vector.
        this.velocity = velocity;
    }
}
