/*
 * Gives a suspend loop one entry method. The static execute only forwards to the instance method,
 * so an owner can be called either way with the same result.
 */
package unnamed;

/**
 * Owner of a flow-collecting suspend loop whose state (the saved value, the flow state, the index)
 * lives in a FlowContinuation; the frame re-enters execute with null arguments when resumed.
 */
public interface FlowOwner {
    Object execute(Object first, Object second, ContextHolder continuation);

    static Object execute(FlowOwner owner, Object first, Object second, ContextHolder continuation) {
        return owner.execute(first, second, continuation);
    }
}
