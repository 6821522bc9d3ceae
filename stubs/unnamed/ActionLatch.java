// Stand-in for the completion the text toolbar's showMenu waits on: completed once the floating
// action mode is gone.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class ActionLatch {
    public final CompletableDeferred<Unit> signal = CompletableDeferredKt.CompletableDeferred((Job) null);
}
