/*
 * Immutable holder of two long bounds and an inclusive flag; the constructor does not check their
 * order.
 */
package unnamed;

public final class RangeSpec {
    public final long start;
    public final long end;
    public final boolean inclusive;

    public RangeSpec(long start, long end, boolean inclusive) {
        super();
        this.start = start;
        this.end = end;
        this.inclusive = inclusive;
    }
}
