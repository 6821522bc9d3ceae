// Stand-in for the (change, offset) callbacks Compose foundation's drag detectors take, chosen by kind:
// 15 is awaitTouchSlopOrCancellation's onTouchSlopReached, which accepts the drag by consuming the change
// and keeps the packed overshoot in a LongBox.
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
            case 15:
                change.consume();
                ((LongBox) target).value = offset;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CancelGesture kind " + kind);
        }
    }
}
