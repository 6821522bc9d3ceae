/*
 * Answers a predicate chosen by kind; kind 18 is the only one handled.
 */
package unnamed;

/** Small predicates over values, chosen by kind. 18: whether the value is null. */
public final class KeySelector implements Mapper {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18:
                return value == null;
            default:
                // Any other kind throws, so this may only be built with kind 18.
                throw new IllegalStateException("KeySelector kind " + kind);
        }
    }
}
