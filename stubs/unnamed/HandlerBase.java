// Stand-in for the base of coroutine completion handlers: told about a failure, and cleared when no longer needed.
package unnamed;

public abstract class HandlerBase {
    public abstract void onError(Throwable error);

    public abstract void clear();
}
