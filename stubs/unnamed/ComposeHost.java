// Stand-in for a Compose node host the snapshot observer calls back: the node it hosts, the handle
// that undoes its effect, whether it is attached, the constraints and owner of its last observed pass, whether one is
// owed (dirty) and what a commit affecting it runs (COMMIT_HOOK).
package unnamed;

public final class ComposeHost {
    public final ComposeNode node;
    public HostHandle disposable;
    public boolean attached;
    // The constraints and owner of the last observed pass, and whether one is owed (dirty).
    public ConstraintsBox lastConstraints;
    public Owner lastOwner;
    public boolean dirty;
    // What a commit that changes what the host read runs (ActionSwitch kind 25 disposes its handle).
    public static final CommitHook COMMIT_HOOK = new CommitHook(ActionSwitch.DISPOSE_HOST);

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
