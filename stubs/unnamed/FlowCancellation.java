// Stand-in for kotlinx.coroutines' flow cancellation exceptions (ChildCancelledException, AbortFlowException):
// the cause a flow operator cancels its own child or collection with; kind says which (0: child).
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Fills its stack trace; kotlinx skips it outside debug mode.
 */
public final class FlowCancellation extends CancellationException {
    public final int kind;

    public FlowCancellation(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
