// Stand-in for kotlinx's AbstractCoroutine: a job with the context it was started in (parentContext); cancelWith is
// its cancelInternal, onFailed and onResult (onCancelled, onCompleted) are told how it ended.
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CoroutineBase extends JobBase implements JobRef {
    public final AppScope parentContext;

    // active: whether it starts active (JobSupport(active)); the stand-in's jobs always do.
    public CoroutineBase(AppScope parentContext, boolean active) {
        // active is ignored; kotlinx's AbstractCoroutine passes it to JobSupport, where false
        // leaves the job new until started.
        this.parentContext = parentContext;
    }

    public void cancelWith(CancellationException cause) {
        cancelInternal(cause);
    }

    public void onFailed(Throwable cause, boolean handled) {
    }

    public void onResult(Object value) {
    }
}
