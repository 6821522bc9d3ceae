// Stand-in for kotlinx.coroutines.flow.Flow as the state-flow code types it: collect with the app's continuation, and the flow's context.
package unnamed;

public interface FlowSource {
    Object collect(ValueCollector collector, Resumable continuation);

    FlowContext context();
}
