// Stand-in for the frame of StateFlowImpl.collect: the loop state kept while the collector is parked or emitting.
package unnamed;

public final class CollectContinuation extends ContextHolder {
    public ResultChannel owner;
    public FlowCollector collector;
    public Slot slot;
    public JobHandle job;
    public Object lastValue;
    public Object result;
    public int label;

    public CollectContinuation(ResultChannel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    // The context of the collecting coroutine, where collect looks up its job.
    public AppScope getCallContext() {
        return e();
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(collector, this);
    }
}
