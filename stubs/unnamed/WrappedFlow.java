// Stand-in for kotlinx's flow wrappers as the shelf host builds them: kind 1 flowOf(value), kind 3 a wrapped Flow.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class WrappedFlow implements FlowSource {
    public final int kind;
    public final Object value;

    public WrappedFlow(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** The kotlinx flow this stands for. */
    public Flow<Object> asFlow() {
        return kind == 1 ? FlowKt.flowOf(value) : (Flow<Object>) value;
    }

    @Override
    public Object collect(ValueCollector collector, Resumable continuation) {
        return asFlow().collect(collector, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public FlowContext context() {
        return null;
    }
}
