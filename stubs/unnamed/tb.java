// Stand-in for AndroidX arch's ArchTaskExecutor executor lambdas under an obfuscated name: case 0 posts to the main thread, others run on the disk-IO pool.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class tb implements Executor {
    private static Handler mainHandler;
    private static SchedulerExecutor diskIO;
    public final int caseId;

    public tb(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public void execute(Runnable command) {
        // This uses its own static handler and pool, bypassing any delegate set on
        // ArchTaskExecutor.
        synchronized (tb.class) {
            if (caseId == 0) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            } else if (diskIO == null) {
                diskIO = new SchedulerExecutor();
            }
        }
        switch (caseId) {
            case 0:
                mainHandler.post(command);
                break;
            default:
                diskIO.execute(command);
                break;
        }
    }
}
