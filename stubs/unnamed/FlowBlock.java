// Stand-in for kotlinx's ChannelFlowOperator collect blocks, chosen by kind: 8 collects the operator's upstream into the
// collector it is given (collectWithContextUndispatched).
package unnamed;

public final class FlowBlock implements SuspendFunction {
    public final ChannelFlowTransform owner;
    public final int kind;

    public FlowBlock(ChannelFlowTransform owner, Continuation completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        switch (kind) {
            case 8:
                return owner.flowCollect((FlowCollector) collector, (Continuation) continuation);
            default:
                throw new IllegalStateException("FlowBlock kind " + kind);
        }
    }
}
