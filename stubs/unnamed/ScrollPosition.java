// Stand-in for Compose foundation's ScrollState: the scroll position in whole pixels, its maximum and the
// sub-pixel remainder carried to the next delta.
package unnamed;

public final class ScrollPosition {
    public final IntState position;
    public final IntState maxPosition = new IntState(Integer.MAX_VALUE);
    public float accumulator;

    public ScrollPosition(int initial) {
        this.position = new IntState(initial);
    }
}
