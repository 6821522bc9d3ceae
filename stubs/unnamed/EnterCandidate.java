// Stand-in for the (offset) callbacks of Compose foundation's text drag detection, chosen by kind:
// 0 is detectDragGestures' onDragStart, reported to the observer as onStart.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnterCandidate implements Function1<Long, Unit> {
    public final GestureConfig observer;
    public final int kind;

    public EnterCandidate(GestureConfig observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Long offset) {
        switch (kind) {
            case 0:
                observer.onStart(offset);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("EnterCandidate kind " + kind);
        }
    }
}
