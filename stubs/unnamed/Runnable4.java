// Stand-in for small flow collectors chosen by kind; kind 4 shows each paging snapshot in the page state manager.
package unnamed;

public final class Runnable4 implements FlowCollector {
    public final int kind;
    public final Object target;

    public Runnable4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ((PageStateManager) target).setRenderedSlots((PagingSnapshot) value);
        return UnitValue.INSTANCE;
    }
}
