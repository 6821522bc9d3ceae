// Stand-in for kotlinx's state-flow symbols: a slot with nothing pending (NONE) and one with an update pending (PENDING).
package unnamed;

public final class CoroutineSupport {
    public static final Object NONE = new Symbol("NONE");
    public static final Object PENDING = new Symbol("PENDING");

    private CoroutineSupport() {
    }

    private static final class Symbol {
        private final String name;

        Symbol(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "<" + name + ">";
        }
    }

    /**
     * kotlinx's coroutineScope(block): runs block in a child scope of the caller's context; its
     * result, or COROUTINE_SUSPENDED with the caller resumed later.
     */
    public static Object coroutineScope(SuspendFunction block, Continuation continuation) {
        LaunchedCoroutine scope = new LaunchedCoroutine(continuation.getContext(), continuation);
        return block.invoke(scope, scope);
    }
}
