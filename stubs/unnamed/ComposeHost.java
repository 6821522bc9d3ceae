// Stand-in for a Compose node host the snapshot observer calls back: the node it hosts, the handle
// that undoes its effect and whether it is attached.
package unnamed;

public final class ComposeHost {
    public final ComposeNode node;
    public HostHandle disposable;
    public boolean attached;

    public ComposeHost(ComposeNode node) {
        this.node = node;
    }

    public boolean isAttached() {
        return attached;
    }

    /** Detaches; with disposeHandle the handle is disposed and dropped too. */
    public void detach(boolean disposeHandle) {
        attached = false;
        if (disposeHandle && disposable != null) {
            ((HostHandleImpl) disposable).dispose();
            disposable = null;
        }
    }
}
