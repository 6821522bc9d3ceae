// Stand-in for Compose foundation's ContentInViewNode.Request: a bring-into-view call waiting until its bounds are visible.
package unnamed;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class BringIntoViewRequest {
    // The bounds to show, read again on each frame; null when the content is gone.
    public final Callable currentBounds;
    public final Continuation continuation;

    public BringIntoViewRequest(Callable currentBounds, Continuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }
}
