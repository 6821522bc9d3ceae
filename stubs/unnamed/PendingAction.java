// Stand-in for a pending suspending action performed from a coroutine body; perform returns its result or COROUTINE_SUSPENDED.
package unnamed;

public interface PendingAction {
    Object run(Continuation continuation);

    static Object perform(PendingAction action, Continuation continuation) {
        return action.run(continuation);
    }
}
