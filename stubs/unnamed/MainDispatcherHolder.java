// Stand-in for kotlinx-android's Dispatchers.Main (HandlerContext): runs tasks on the main looper; its immediate form runs them at once when already on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcherHolder extends TaskDispatcher {
    public static final MainDispatcherHolder dispatcher = new MainDispatcherHolder(false);
    public final boolean isImmediate;
    public final MainDispatcherHolder immediate;
    private Handler handler;

    private MainDispatcherHolder(boolean isImmediate) {
        this.isImmediate = isImmediate;
        this.immediate = isImmediate ? this : new MainDispatcherHolder(true);
    }

    @Override
    public void dispatch(Runnable task) {
        // Runs the task inside dispatch; kotlinx's immediate form avoids dispatching through
        // isDispatchNeeded, and its dispatch always posts.
        if (isImmediate && Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }

    @Override
    public String toString() {
        return isImmediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
