// Stand-in for AndroidX arch's DefaultTaskExecutor under an obfuscated name: a disk-IO pool and the main thread's handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class sv extends TaskExecutor {
    public final SchedulerExecutor diskIO = new SchedulerExecutor();
    private Handler mainHandler;

    public void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }

    public void postToMainThread(Runnable runnable) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
