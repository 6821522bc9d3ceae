// Stand-in for the update lambdas passed to FrameListeners.update; kind picks the change.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateAction implements Function1<Object, Object> {
    public final int kind;

    public StateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18:
                // One more frame processed.
                return ((Number) value).longValue() + 1L;
            default:
                throw new IllegalStateException("StateAction kind " + kind);
        }
    }
}
