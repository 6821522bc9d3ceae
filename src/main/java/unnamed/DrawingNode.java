/*
 * A modifier node that records a draw result lazily and replays it. onUpdate records once through
 * the shared DrawState, then runs the stored block on every update until a lifecycle callback
 * calls reset. The constructor sets state.owner back to this node. reset clears the drawn flag and
 * state.result before calling Layout3.invalidate, so the next onUpdate records again. Density,
 * size and layout direction come from the attached layout node and its coordinator.
 */
package unnamed;

public final class DrawingNode extends ModifierNodeBase implements DrawHandler, DrawParams, ViewCallback {
    public final DrawState state;
    public boolean drawn;
    public Mapper painter;

    public DrawingNode(DrawState state, Mapper painter) {
        this.state = state;
        this.painter = painter;
        state.owner = this;
    }

    public final void reset() {
        drawn = false;
        state.result = null;
        Layout3.invalidate(this);
    }

    @Override
    public final void onUpdate(ViewUpdate scope) {
        if (!drawn) {
            // Clearing the result before recording means the null check below passes only if this
            // recording set it; a stale result cannot satisfy the check.
            state.result = null;
            Bundle2.recordDraw(this, new IndexedLambda(3, this, state));
            if (state.result == null) {
                throw Interpolation.createException("DrawResult not defined, did you forget to call onDraw?");
            }
            drawn = true;
        }

        // Recorded or cached, the stored block runs against the current scope on each update.
        DrawOutcome result = state.result;
        ((Mapper) result.block).invoke(scope);
    }
    @Override
    public final void onReset() { reset(); }
    @Override
    public final void onRelease() { reset(); }
    @Override
    public final void onAttach() {}
    @Override
    public final void onDetach() { reset(); }
    @Override
    public final void onDispose() { reset(); }
    @Override
    public final void onDestroy() { reset(); }
    @Override
    public final ScreenDensity getDensity() {
        return CoroutineHelpers.requireLayoutNode(this).density;
    }
    @Override
    public final long getSize() {
        return Clamps.swapFloatBits(CoroutineHelpers.requireCoordinator(this, 4).measuredSize);
    }
    @Override
    public final LayoutDir getLayoutDirection() {
        return CoroutineHelpers.requireLayoutNode(this).layoutDirection;
    }
}
