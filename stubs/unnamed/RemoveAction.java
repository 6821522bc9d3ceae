// Stand-in for the flattened lambda that takes a callback entry out of its CallbackList.
package unnamed;

public final class RemoveAction implements Invokable {
    public final CallbackList handler;
    public final Object completion;

    public RemoveAction(CallbackList handler, Object completion) {
        this.handler = handler;
        this.completion = completion;
    }

    @Override
    public Object invokeSuspend(Object entry) {
        handler.entries.remove(entry);
        return UnitValue.INSTANCE;
    }
}
