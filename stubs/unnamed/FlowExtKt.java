// Stand-in for a coroutine helper file: the result of a scheduled request, computed by running its work; and Offset.round
// (roundOffset).
package unnamed;

public final class FlowExtKt {
    private FlowExtKt() {
    }

    public static Object toResult(ScheduledRequest request) {
        return request.work.compute();
    }

    /** Offset.round: a packed float offset as the packed int offset nearest to it. */
    public static long roundOffset(long offset) {
        return (long) Math.round(Float.intBitsToFloat((int) (offset >> 32))) << 32 | Math.round(Float.intBitsToFloat((int) offset)) & 0xFFFFFFFFL;
    }
}
