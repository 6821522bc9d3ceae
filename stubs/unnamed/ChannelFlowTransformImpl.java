// Stand-in for kotlinx's ChannelFlowOperatorImpl as buffer() on a state flow makes it: the context,
// capacity and overflow are kept, and values go straight from the upstream to the collector.
package unnamed;

public final class ChannelFlowTransformImpl implements Flow {
    public final Flow upstream;
    public final AppScope context;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public ChannelFlowTransformImpl(Flow upstream, AppScope context, int capacity, OverflowPolicy onBufferOverflow) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }
}
