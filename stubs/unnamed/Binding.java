// Stand-in for a BackHandler binding: the callback to register and the list it is kept in.
package unnamed;

public final class Binding {
    public final Runnable callback;
    public final CallbackList handler;

    public Binding(Runnable callback, CallbackList handler) {
        this.callback = callback;
        this.handler = handler;
    }
}
