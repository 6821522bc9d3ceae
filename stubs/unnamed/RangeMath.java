// Stand-in for Compose's TextRange accessors: start, end and length of a range packed as start << 32 | end.
package unnamed;

public final class RangeMath {
    private RangeMath() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    /** The length whichever way the range runs. */
    public static int length(long range) {
        return Math.abs(end(range) - start(range));
    }
}
