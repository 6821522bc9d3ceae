// Stand-in for a Compose owner holding a root whose pending changes are flushed while attached.
package unnamed;

public final class RootHolder {
    public final Root root;
    public boolean attached;

    public RootHolder(Root root) {
        this.root = root;
    }

    public boolean isAttached() {
        return attached;
    }

    /** The root: applies what is pending. */
    public interface Root {
        void flush();
    }
}
