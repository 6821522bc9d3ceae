// Stand-in for a closable scope that calls run in: its coroutine context, and whether it was closed.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;

public final class ScopeLike {
    public final CoroutineContext context;
    public final AtomicBoolean closed = new AtomicBoolean();

    public ScopeLike(CoroutineContext context) {
        this.context = context;
    }

    public void close() {
        closed.set(true);
    }
}
