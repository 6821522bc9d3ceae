// Stand-in for Compose's DisposableHandle implementation: runs its undo action once, on the first dispose.
package unnamed;

public final class HostHandleImpl implements HostHandle {
    public Runnable action;

    public HostHandleImpl(Runnable action) {
        this.action = action;
    }

    public void dispose() {
        Runnable pending = action;
        action = null;
        if (pending != null) {
            pending.run();
        }
    }
}
