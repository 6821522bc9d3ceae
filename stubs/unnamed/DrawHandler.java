// Stand-in for Compose's CacheDrawModifierNode: a draw node whose cached draw block is dropped when what it was built for changes.
package unnamed;

public interface DrawHandler {
    /** The node's measured size changed. */
    void onRelease();

    /** The node's density changed. */
    void onDestroy();
}
