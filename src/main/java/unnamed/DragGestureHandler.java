/*
 * Installs the shelf's drag-to-reorder gesture on a pointer-input scope. Each time the
 * pointer-input block starts, invoke builds one PlaybackSyncCoroutine from the controller, timer,
 * slop and shared states. It then loops over gestures with awaitEachGesture, running that same
 * object for every gesture, so anything it keeps lasts across gestures until the block restarts.
 * Results leave only through the ObservableState values, which the grid and its overlay read.
 */
package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The shelf grid's pointer handler for reordering by drag: while enabled, a long press picks a card
 * up (haptic buzz through dragTimer), moves beyond dragSlopPx drag it, and the release drops it.
 * The gesture state lives in the controller and the drag states passed in.
 */
public final class DragGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final Controller controller;
    public final Timer dragTimer;
    public final float dragSlopPx;
    public final ObservableState dragPosition;
    public final ObservableState dragTarget;
    public final ObservableState itemsById;
    public final ObservableState dragStartPosition;

    public DragGestureHandler(boolean enabled, Controller controller, Timer dragTimer, float dragSlopPx,
            ObservableState dragPosition, ObservableState dragTarget, ObservableState itemsById,
            ObservableState dragStartPosition) {
        this.enabled = enabled;
        this.controller = controller;
        this.dragTimer = dragTimer;
        this.dragSlopPx = dragSlopPx;
        this.dragPosition = dragPosition;
        this.dragTarget = dragTarget;
        this.itemsById = itemsById;
        this.dragStartPosition = dragStartPosition;
    }

    /**
     * A disabled shelf takes no gestures. Otherwise each gesture runs the drag (PlaybackSyncCoroutine)
     * on the pointer scope's events: dragPosition holds the grid's bounds, dragTarget the move
     * callback, dragStartPosition receives the card chosen by a long press without a move.
     */
    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // Returning at once installs no gesture loop, so a disabled shelf never starts a drag.
        if (!enabled) {
            return Unit.INSTANCE;
        }
        PlaybackSyncCoroutine drag = new PlaybackSyncCoroutine(controller, dragTimer, dragSlopPx, dragPosition, dragTarget,
                itemsById, dragStartPosition);
        Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> gesture =
                (events, next) -> drag.invoke(new Pipeline(events), next);
        // awaitEachGesture waits for every pointer to lift before starting the next gesture. It
        // keeps looping until the pointer-input scope is cancelled.
        return ForEachGestureKt.awaitEachGesture(scope, gesture, continuation);
    }
}
