// Stand-in for kotlinx's CoroutineDispatcher as a context element: runs tasks on its threads; dispatchers replace each other in a context.
package unnamed;

public abstract class TaskDispatcher implements Keyed, TaskContext {
    // unnamed.Key: a bare Key here would be CoroutineContext.Key, inherited through Keyed.
    public static final unnamed.Key KEY = new unnamed.Key();

    public abstract void dispatch(Runnable task);

    @Override
    public ContextKey getKey() {
        return KEY;
    }

    @Override
    public Keyed get(ContextKey key) {
        return ColorCodec.elementFor(this, key);
    }

    @Override
    public Object fold(hb0 operation, Object initial) {
        return operation.g(initial, this);
    }

    @Override
    public AppScope plus(AppScope context) {
        return ColorCodec.combine(this, context);
    }

    @Override
    public AppScope minusKey(ContextKey key) {
        return ColorCodec.minusElement(this, key);
    }
}
