// Stand-in for kotlinx's NopCollector: a collector that drops every value.
package unnamed;

public final class DiscardingCollector implements FlowCollector {
    @Override
    public Object emit(Object value, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
