// Stand-in for kotlinx's DispatchedContinuation under its obfuscated name: the intercepted form of a frame.
package unnamed;

public abstract class rx implements fr {
    // Hands the interceptor back what it made for this frame.
    public abstract void releaseIntercepted();

    // The reusable cancellable continuation awaiting on it, if any.
    public abstract Completion getCompletion();

    /** The wrapped continuation (j) and the thread-context count or element (l) of the dispatched continuation. */
    public gr j;
    public Object l;
}
