// Stand-in for kotlinx's ChannelFlow: a flow made by a producer (emit) that sends into a channel of the given capacity
// and overflow, in the given context. The stand-in runs the producer to its end into an unbounded queue, then hands
// the queued values to the collector in order.
package unnamed;

public abstract class ChannelFlowBase implements Flow {
    public final AppScope context;
    public final int capacity;
    public final OverflowPolicy onOverflow;

    public ChannelFlowBase(AppScope context, int capacity, OverflowPolicy onOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onOverflow = onOverflow;
    }

    public abstract Object emit(CoroutineWrapper producer, Continuation continuation);

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        BufferedQueue queue = new BufferedQueue();
        Object produced = emit(new CoroutineWrapper(completion.getContext().plus(context), queue), completion);
        if (produced == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return produced;
        }
        queue.closeWith(null, false);
        for (Object value = queue.tryReceive(); value != BufferedQueue.EMPTY; value = queue.tryReceive()) {
            Object emitted = collector.emit(value, completion);
            if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emitted;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[context=" + context + ", capacity=" + capacity + ", onBufferOverflow=" + onOverflow + "]";
    }
}
