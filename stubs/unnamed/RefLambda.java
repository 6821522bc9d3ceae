// Stand-in for the scroll block of an animated scroll to an item: its loop state lives in three shared refs.
package unnamed;

public final class RefLambda implements SuspendFunction {
    public final ObjectRef<Object> first;
    public final ObjectRef<Object> second;
    public final ObjectRef<Object> third;
    public final RefCollector collector;
    public final int arity;

    public RefLambda(ObjectRef<Object> first, ObjectRef<Object> second, ObjectRef<Object> third, RefCollector collector, int arity) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.collector = collector;
        this.arity = arity;
    }

    /** Keeps the scroll scope it was run in for the steps after it; the block ends at once. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        first.element = scope;
        return UnitValue.INSTANCE;
    }
}
