// Stand-in for collecting a real kotlinx StateFlow from the app's frames: each value goes to the app's FlowCollector.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateFlowSource implements Flow {
    public final StateFlow<?> flow;

    public StateFlowSource(StateFlow<?> flow) {
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        kotlinx.coroutines.flow.FlowCollector<Object> forward = (value, next) -> collector.emit(value, new ForeignContinuation((kotlin.coroutines.Continuation<Object>) next));
        return flow.collect(forward, KotlinFrame.of(continuation));
    }
}
