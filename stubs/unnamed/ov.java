// Stand-in for kotlinx's DefaultScheduler (Dispatchers.Default) under its obfuscated name: i is the instance, h its CoroutineScheduler.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ov extends TaskDispatcher {
    public static final ov i = new ov();
    public final Scheduler h = new Scheduler();

    private ov() {
    }

    @Override
    public void dispatch(Runnable task) {
        h.f(task, false, false);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }

    /** kotlinx's CoroutineScheduler: f is dispatch(block, tailDispatch, fair) onto its worker threads. */
    public static final class Scheduler {
        private final AtomicInteger ids = new AtomicInteger();
        private final ExecutorService workers = Executors.newFixedThreadPool(
                Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
                    Thread thread = new Thread(runnable, "DefaultDispatcher-worker-" + ids.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });

        public void f(Runnable block, boolean tailDispatch, boolean fair) {
            // tailDispatch and fair are ignored, and every block goes to one shared pool queue,
            // unlike kotlinx's scheduler, which keeps per-worker local queues.
            workers.execute(block);
        }
    }
}
