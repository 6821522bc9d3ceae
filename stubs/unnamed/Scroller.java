// Stand-in for Compose's ScrollScope as a nested-scroll dispatcher gives it: scrolls by a packed offset, returns what was used.
package unnamed;

public interface Scroller {
    long scrollBy(int source, long delta);
}
