// Stand-in for a request shown by a host state (as SnackbarData is): done completes when whoever
// shows it is finished with it.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class PendingRequest {
    public final CompletableDeferred<Unit> done = CompletableDeferredKt.CompletableDeferred((Job) null);
}
