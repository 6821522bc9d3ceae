/*
 * Handler holding a job and a pending callback. On error it resumes the callback with a failure,
 * and clear drops both references.
 */
package unnamed;

public final class CompletableHandler extends HandlerBase {
    public Mapper job;
    public PendingCallback callback;

    @Override
    public final void onError(Throwable error) {
        PendingCallback cb = this.callback;
        // After clear the callback is null, so a later error is ignored.
        if (cb != null) {
            cb.resumeWith(ResultHelper.failure(error));
        }
    }

    @Override
    public final void clear() {
        this.job = null;
        this.callback = null;
    }
}
