// Stand-in for Compose foundation's ScrollingLogic as the scroll gesture reads it: the axis the scrollable follows.
package unnamed;

/** orientation is the Axis value (Horizontal or Vertical) the scroll is kept to. */
public class InputRepository {
    public Object orientation;

    // The scrollable state's scroll-by: a packed offset delta in, the packed part it consumed out; null consumes nothing.
    public Mapper scrollConsumer;
    // True while a fling runs (ScrollingLogic.isFlinging), so a nested post-fling does not fling again.
    public boolean closed;
    public final NestedFlingDispatcher dispatcher = new NestedFlingDispatcher();

    private boolean horizontal() {
        return "Horizontal".equals(String.valueOf(orientation));
    }

    /** Scrolls by a packed offset, kept to the axis, and returns the part consumed, packed. */
    public long scrollBy(long offset) {
        float delta = horizontal() ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) offset);
        long along = toRawValue(delta);
        return scrollConsumer == null ? 0L : (Long) scrollConsumer.invoke(along);
    }

    /** The distance along the axis as a packed offset (ScrollingLogic's Float.toOffset). */
    public long toRawValue(float value) {
        return horizontal() ? (long) Float.floatToRawIntBits(value) << 32 : Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    /** ScrollingLogic.scroll(priority, block) for a scroll by a packed offset; blocks run to the end here. */
    public Object dispatch(InputType priority, PollRequest request) {
        // The priority is ignored and the block runs to its end at once here, unlike Compose's
        // ScrollingLogic.scroll, which runs it inside the scrollable state's scroll at that
        // priority, where a higher priority cancels a running lower one.
        return request.run(this);
    }

    /** ScrollingLogic.scroll(priority, block) for the semantics scroll-by. */
    public Object execute(InputType priority, SemanticsScrollJob job) {
        return job.run(this);
    }

    /** doFlingAnimation: the velocity the fling leaves; this logic has no fling behaviour, so all of it is left. */
    public Point step(Point available) {
        closed = true;
        try {
            return available;
        } finally {
            closed = false;
        }
    }

    /** doFlingAnimation on a packed velocity: the velocity left, packed. */
    public Offset readOffset(long available) {
        Point left = step(new Point(Float.intBitsToFloat((int) (available >> 32)), Float.intBitsToFloat((int) available)));
        return new Offset(left.getPacked());
    }

    /** ScrollingLogic.onScrollStopped: the nested parents see the fling before and after this logic's own. */
    public void poll(long velocity, boolean mouseWheel) {
        Point initial = new Point(Float.intBitsToFloat((int) (velocity >> 32)), Float.intBitsToFloat((int) velocity));
        Point available = initial.minus(dispatcher.preStep(initial));
        Point left = step(available);
        dispatcher.postStep(available.minus(left), left);
    }

    /** ScrollingLogic.scroll(priority, block) for a bring-into-view scroll. */
    public Object dispatch(InputType priority, ScopeJob job) {
        return job.run(this);
    }

    // ScrollingLogic.reverseDirection: wheel deltas are turned round before they scroll.
    public boolean reverseDirection;

    /** ScrollingLogic's Offset.reverseIfNeeded on a packed offset. */
    public long adjust(long offset) {
        return reverseDirection ? offset ^ 0x8000000080000000L : offset;
    }

    /** ScrollingLogic's Offset.toFloat: the part of a packed offset along the axis. */
    public float measure(long offset) {
        return horizontal() ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) offset);
    }
}
