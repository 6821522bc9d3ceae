/*
 * Runs the callback for kind 22 and returns Unit. Any other kind throws an IllegalStateException
 * naming that kind, so only 22 may be constructed.
 */
package unnamed;

/** Actions that call one callback, by kind. 22: back leaves the reader (onExit). */
public final class CallbackActions implements Computation {
    public final int kind;
    public final Computation callback;

    public CallbackActions(int kind, Computation callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 22:
                callback.compute();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackActions kind " + kind);
        }
    }
}
