/*
 * Pairs a page render with the AppScope it runs in, holding nothing else.
 */
package unnamed;

/** The coroutine a page render runs in; its context is checked for cancellation while drawing. */
public final class RenderContinuation {
    public final AppScope scope;

    public RenderContinuation(AppScope scope) {
        this.scope = scope;
    }
}
