// Stand-in for kotlinx.coroutines.flow.FlowCollector, flattened: emit takes the app's Continuation.
package unnamed;

public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
