// Stand-in for kotlinx's Dispatchers.Default (DefaultScheduler): runs tasks on a shared pool of background threads.
package unnamed;

import java.util.concurrent.ForkJoinPool;

public final class SchedulerDispatcher extends TaskDispatcher {
    @Override
    public void dispatch(Runnable task) {
        // Runs on the JDK common pool, while kotlinx's Dispatchers.Default uses its own worker
        // threads.
        ForkJoinPool.commonPool().execute(task);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
