/*
 * Rebuilds saved values from the lists their savers wrote; kind 4 turns an eight-entry list back
 * into a SegmentState.
 */
package unnamed;

import java.util.List;

/** Restore lambdas of the app's savers, the body chosen by kind: 4 restores a SegmentState. */
public final class KeyedLambda implements Mapper {
    public final int kind;

    public KeyedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4: {
                // The list IndexedLambda kind 18 saved, in SegmentState's constructor order.
                List<?> saved = (List<?>) value;
                // Each entry is cast to its parameter type. Entry 3 is unboxed, so a null there
                // throws, while entry 2 stays an Integer that may be null.
                return new SegmentState((BookLocation) saved.get(0), (String) saved.get(1), (Integer) saved.get(2),
                        ((Integer) saved.get(3)).intValue(), (BookLocation) saved.get(4), (String) saved.get(5),
                        (AnchorKey) saved.get(6), (BookLocation) saved.get(7));
            }
            default:
                throw new IllegalArgumentException("KeyedLambda kind " + kind);
        }
    }
}
