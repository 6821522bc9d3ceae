// Stand-in for Compose's ScrollableState.scroll$default: runs a block with the state's scroll scope at default priority.
package unnamed;

public final class SuspendRunner {
    private SuspendRunner() {
    }

    public static Object run(Wrapper runner, SuspendFunction block, Continuation continuation) {
        // The scope is empty and runner is unused, so nothing scrolls, unlike Compose's scroll.
        ScrollReceiver scope = new ScrollReceiver() {
        };
        return block.invoke(scope, continuation);
    }
}
