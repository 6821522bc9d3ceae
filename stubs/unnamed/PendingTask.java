// Stand-in for a callback posted to a view's handler that coroutines can wait for: run() does the work and resumes the waiters.
package unnamed;

import java.util.ArrayList;

public final class PendingTask implements Runnable {
    public final Runnable action;
    private final ArrayList<Continuation> waiters = new ArrayList<Continuation>();
    private boolean done;

    public PendingTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
        ArrayList<Continuation> resumed;
        synchronized (this) {
            done = true;
            resumed = new ArrayList<Continuation>(waiters);
            waiters.clear();
        }
        for (Continuation waiter : resumed) {
            waiter.h(UnitValue.INSTANCE);
        }
    }

    /** Unit at once when the task has run; otherwise suspends until it runs. */
    public Object await(Continuation continuation) {
        synchronized (this) {
            if (!done) {
                waiters.add(continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return UnitValue.INSTANCE;
    }
}
