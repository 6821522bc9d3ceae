/*
 * Executor that queues TaskWrapper-wrapped tasks and hands them to a delegate. execute enqueues
 * under the lock and starts the queue only when no task is active. scheduleNext polls the next
 * task, records it as activeTask (null once the queue is empty) and passes it to the delegate
 * while still holding the lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque tasks;
    public Runnable activeTask;
    public final Object lock;

    public SerialExecutor(Executor delegate) {
        super();
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        Object task;
        synchronized (lock) {
            task = this.tasks.poll();
            this.activeTask = (Runnable) task;
            if (task != null) {
                delegate.execute((Runnable) task);
            }
        }

    }

    @Override
    public final void execute(Runnable task) {
        synchronized (lock) {
            this.tasks.offer(new TaskWrapper(4, task, this));
            if (this.activeTask == null) {
                this.scheduleNext();
            }
        }
    }
}
