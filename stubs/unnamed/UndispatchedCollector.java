// Stand-in for kotlinx's UndispatchedContextCollector: hands values to the downstream collector in the context it was
// collected in (emitContext); the app's contexts need no switch around the call.
package unnamed;

public final class UndispatchedCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final AppScope emitContext;

    public UndispatchedCollector(FlowCollector downstream, AppScope emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
