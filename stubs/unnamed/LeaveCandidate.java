// Stand-in for the no-argument callbacks of Compose foundation's text drag detection, chosen by kind:
// 0 is onDragEnd (the observer's onStop), 1 is onDragCancel (its onCancel).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeaveCandidate implements Function0<Unit> {
    public final GestureConfig observer;
    public final int kind;

    public LeaveCandidate(GestureConfig observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                observer.onStop();
                return Unit.INSTANCE;
            case 1:
                observer.onCancel();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LeaveCandidate kind " + kind);
        }
    }
}
