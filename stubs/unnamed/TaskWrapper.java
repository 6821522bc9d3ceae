// Stand-in for the Runnable wrappers AndroidX executors queue; the kind picks the wrapper
// (4: a SerialExecutor task that starts the executor's next task once it has run).
package unnamed;

public final class TaskWrapper implements Runnable {
    public final int kind;
    public final Runnable task;
    public final Object owner;

    public TaskWrapper(int kind, Runnable task, Object owner) {
        this.kind = kind;
        this.task = task;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                try {
                    task.run();
                } finally {
                    ((SerialExecutor) owner).scheduleNext();
                }
                break;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
