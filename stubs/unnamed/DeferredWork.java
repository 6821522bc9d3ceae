// Stand-in for deferred suspending work run from a coroutine body: execute returns its result or COROUTINE_SUSPENDED.
package unnamed;

public interface DeferredWork {
    Object execute(Continuation continuation);
}
