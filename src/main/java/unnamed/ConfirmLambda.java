/*
 * A deferred call that passes a value captured at construction to a callback when computed. Only
 * kind 15 is handled and other kinds throw. The callback always receives the value captured then,
 * not a later one.
 */
package unnamed;

/** Hands a value to a callback when run, chosen by kind: 15 confirms the insert panel's jump to its target. */
public final class ConfirmLambda implements Computation {
    public final int kind;
    public final Object value;
    public final Mapper callback;

    public ConfirmLambda(int kind, Object value, Mapper callback) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 15:
                // Confirm is disabled without a target, so a null value is never handed on.
                if (value != null) {
                    callback.invoke(value);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ConfirmLambda kind " + kind);
        }
    }
}
