/*
 * Runs as a suspend block with the signature (scope, continuation). It returns at once unless the
 * grid can scroll, a book is being dragged and the drag position is packed in a Long. Otherwise it
 * turns the pointer's y into a signed step and adds it to listState.pendingScroll: negative steps
 * scroll up and positive steps scroll down. The block scrolls nothing itself; it only adds to the
 * pending amount.
 */
package unnamed;

import kotlin.Unit;

/**
 * The shelf's auto-scroll while a card is dragged: when the drag position is within the top or
 * bottom edge zone of the grid, the list is asked to scroll toward that edge, faster the deeper
 * the pointer is in the zone (at most 24px per run).
 */
public final class AutoScrollEffect implements SuspendFunction {
    public final Controller controller;
    public final GridLayoutInfo layoutInfo;
    public final float bottomEdgePx;
    public final float topEdgePx;
    public final Wrapper listState;
    public final Density density;
    public final ObservableState dragPosition;
    public final Object continuation;

    public AutoScrollEffect(Controller controller, GridLayoutInfo layoutInfo, float bottomEdgePx, float topEdgePx,
            Wrapper listState, Density density, ObservableState dragPosition, Object continuation) {
        this.controller = controller;
        this.layoutInfo = layoutInfo;
        this.bottomEdgePx = bottomEdgePx;
        this.topEdgePx = topEdgePx;
        this.listState = listState;
        this.density = density;
        this.dragPosition = dragPosition;
        this.continuation = continuation;
    }

    /** (coroutine scope, continuation). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!layoutInfo.scrollable || controller.draggedBook() == null || !(dragPosition.getValue() instanceof Long)) {
            return Unit.INSTANCE;
        }
        // The int cast keeps the low 32 bits, which hold y as float bits; the high half is
        // ignored.
        float y = Float.intBitsToFloat((int) (long) (Long) dragPosition.getValue());
        float viewport = density.toPx(layoutInfo.contentHeight);
        float step = 0.0F;
        if (y < topEdgePx) {
            // In the top zone the step grows as y nears 0. With topEdgePx 100 and y 25 the step is
            // -24 * 0.75 = -18; a y below 0 is clamped to 0 and gives the full -24.
            step = -24.0F * (1.0F - Math.max(0.0F, y) / topEdgePx);
        } else if (y > viewport - bottomEdgePx) {
            // In the bottom zone, the distance past viewport - bottomEdgePx is taken as a fraction
            // of the zone and capped at 1. With viewport 1000, bottomEdgePx 100 and y 950 the step
            // is 24 * 0.5 = 12; any y beyond 1000 stays at 24.
            step = 24.0F * Math.min(1.0F, (y - (viewport - bottomEdgePx)) / bottomEdgePx);
        }
        if (step != 0.0F) {
            listState.pendingScroll += step;
        }
        return Unit.INSTANCE;
    }
}
