// Stand-in for kotlinx.coroutines.flow.Flow, flattened: collect takes the app's Continuation.
package unnamed;

public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
