/*
 * Only kind 28 is handled; any other kind throws when invoked, not when constructed.
 */
package unnamed;

/** Slide offsets of reader transitions, by kind. 28: the page panel rises into place from a twelfth of its height below. */
public final class OffsetLambdas implements Mapper {
    public final int kind;

    public OffsetLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullSize) {
        switch (kind) {
            case 28:
                // Integer division: a height of 600 gives 50, and a height of 11 gives 0.
                return (Integer) fullSize / 12;
            default:
                throw new IllegalStateException("OffsetLambdas kind " + kind);
        }
    }
}
