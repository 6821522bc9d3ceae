// Stand-in for the save lambda of Compose's listSaver/mapSaver: calls the given save function with the saver scope and the value.
package unnamed;

public final class CallbackAdapter implements Callback2 {
    public final int kind;
    public final Callback2 save;

    public CallbackAdapter(int kind, Callback2 save) {
        this.kind = kind;
        this.save = save;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return save.invoke(scope, value);
    }
}
