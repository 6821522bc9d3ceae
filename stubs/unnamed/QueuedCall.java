// Stand-in for the block of MutatorMutex.mutate as a suspend function, chosen by kind (0: run the
// block under the queue).
package unnamed;

public final class QueuedCall implements SuspendFunction {
    public final TaskQueue queue;
    public final Mapper block;
    public final int kind;

    public QueuedCall(TaskQueue queue, Mapper block, Continuation completion, int kind) {
        this.queue = queue;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        switch (kind) {
            case 0:
                return queue.mutate(block, (Continuation) completion);
            default:
                throw new IllegalArgumentException("QueuedCall kind " + kind);
        }
    }
}
