// Stand-in for the (change, offset) callbacks Compose foundation's drag detectors take, chosen by kind:
// 15 is awaitTouchSlopOrCancellation's onTouchSlopReached, which accepts the drag by consuming the change
// and keeps the packed overshoot in a LongBox; 9 is a text drag's onDrag, passed to its GestureConfig.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CancelGesture implements Function2<Candidate, Long, Unit> {
    public final int kind;
    public final Object target;

    public CancelGesture(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Candidate change, Long offset) {
        switch (kind) {
            case 9:
                // detectDragGestures' onDrag for a text drag: the observer gets the packed drag amount.
                ((GestureConfig) target).onDrag(offset);
                return Unit.INSTANCE;
            case 15:
                change.consume();
                ((LongBox) target).value = offset;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CancelGesture kind " + kind);
        }
    }
}
