// Stand-in for a coroutine helper file: the result of a scheduled request, computed by running its work.
package unnamed;

public final class FlowExtKt {
    private FlowExtKt() {
    }

    public static Object toResult(ScheduledRequest request) {
        return request.work.compute();
    }
}
