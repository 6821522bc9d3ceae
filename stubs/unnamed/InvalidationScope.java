// Stand-in for Compose's RecomposeScope as a frame loop sees it: something to invalidate once a frame has come.
package unnamed;

public interface InvalidationScope {
    void invalidate();
}
