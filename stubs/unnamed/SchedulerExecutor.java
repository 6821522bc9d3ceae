// Stand-in for AndroidX arch's DefaultTaskExecutor disk-IO executor (ArchTaskExecutor.getIOThreadExecutor()).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class SchedulerExecutor implements Executor {
    private final AtomicInteger threadId = new AtomicInteger();
    private final ExecutorService threads = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "arch_disk_io_" + threadId.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        threads.execute(command);
    }
}
