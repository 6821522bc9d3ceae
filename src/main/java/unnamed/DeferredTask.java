/*
 * Runnable with three untyped slots and an integer kind that selects the job run performs. Kind 0
 * starts a floating action mode on a view; any other kind loads emoji metadata using a given
 * executor. The slots are cast according to kind, so callers must fill them with the matching
 * types. cancelTask releases the same third-slot resource that the job would otherwise hand on.
 */
package unnamed;

import android.view.ActionMode;

import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SelectionActionModeCallback callback = (SelectionActionModeCallback) this.first;
                ActionCallback handle = (ActionCallback) this.second;
                Closeable2 closeable = (Closeable2) this.third;

                // If the view declines to start an action mode it returns null; the handle is then
                // closed at once rather than left open.
                ActionMode actionMode =
                    callback.view.startActionMode(
                        new ActionModeWrapper(handle), ActionMode.TYPE_FLOATING);
                callback.actionMode = actionMode;
                if (actionMode == null) {
                    closeable.close();
                }
                return;
            }

            default: {
                InitRequest manager = (InitRequest) this.first;
                final Bundle2 requestCallback = (Bundle2) this.second;
                final ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    // A null config means no font provider was found; throwing here lands in the
                    // catch below, so the callback is told of the failure and the executor is shut
                    // down.
                    f90 metadata = SnapshotUtils.createEmojiConfig(manager.context);
                    if (metadata == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }
                    e90 holder = metadata.a;
                    // The executor is stored under the holder's lock and before load is called, so
                    // code that synchronizes on that lock sees it set.
                    synchronized (holder.lock) {
                        holder.executor = executor;
                    }
                    metadata.a
                            .load(
                                    new MetadataLoadCallback(requestCallback, executor));
                } catch (Throwable t) {
                    // Any failure, including the missing-provider case, is reported once to the
                    // callback, and the executor is shut down.
                    requestCallback.onFailed(t);
                    executor.shutdown();
                }
            }
        }
    }

    /** Cancels the task before it runs: kind 0 closes the action-mode handle, the emoji load shuts its executor down. */
    public final void cancelTask() {
        switch (this.kind) {
            case 0:
                ((Closeable2) this.third).close();
                return;
            default:
                ((ThreadPoolExecutor) this.third).shutdown();
        }
    }
}
