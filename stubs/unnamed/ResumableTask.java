// Stand-in for a suspending task run from a coroutine body: run returns its result or COROUTINE_SUSPENDED.
package unnamed;

public interface ResumableTask {
    Object run(Continuation continuation);
}
