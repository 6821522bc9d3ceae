// Stand-in for the completion signal of one gesture session: complete() marks a normal end,
// finish(cause) ends it with the cancellation that stopped it (or normally when cause is null).
// Awaiters wait on done.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class SessionFinalizer {
    public final CompletableDeferred<kotlin.Unit> done = CompletableDeferredKt.CompletableDeferred((Job) null);

    public void complete() {
        done.complete(kotlin.Unit.INSTANCE);
    }

    /** A session that already completed keeps its normal end. */
    public void finish(CancellationException cause) {
        if (cause != null) {
            done.completeExceptionally(cause);
        } else {
            done.complete(kotlin.Unit.INSTANCE);
        }
    }
}
