// Stand-in for a back callback kept in a CallbackList: handling the back press takes it out of the list.
package unnamed;

public final class ListedCallback implements Runnable {
    public final CallbackList handler;
    public final RemoveAction onBack;

    public ListedCallback(CallbackList handler, RemoveAction onBack) {
        this.handler = handler;
        this.onBack = onBack;
    }

    @Override
    public void run() {
        onBack.invokeSuspend(this);
    }
}
