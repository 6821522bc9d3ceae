// Stand-in for Compose's AndroidPrefetchScheduler: queues prefetch tasks and runs them in one post to the main handler, urgent ones first.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class HandlerScheduler implements PrefetchScheduler, Runnable {
    public final List<PrefetchTask> queue = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean posted;

    @Override
    public void schedule(PrefetchRequest request) {
        queue.add(new PrefetchTask(0, request));
        if (!posted) {
            posted = true;
            handler.post(this);
        }
    }

    @Override
    public void run() {
        posted = false;
        List<PrefetchTask> tasks = new ArrayList<>(queue);
        queue.clear();
        // All tasks get priority 0, so this stable sort keeps their scheduling order.
        tasks.sort((first, second) -> Integer.compare(second.priority, first.priority));
        for (PrefetchTask task : tasks) {
            task.request.execute();
        }
    }
}
