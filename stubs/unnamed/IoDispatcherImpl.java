// Stand-in for kotlinx's Dispatchers.IO: runs blocking tasks (file copies, parsing) on a growing pool of threads.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IoDispatcherImpl extends TaskDispatcher {
    public static final IoDispatcherImpl instance = new IoDispatcherImpl();

    /**
     * This stub's pool is unbounded, unlike kotlinx's Dispatchers.IO, which by default caps its
     * threads at 64 or at the core count if that is higher.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private IoDispatcherImpl() {
    }

    @Override
    public void dispatch(Runnable task) {
        pool.execute(task);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
