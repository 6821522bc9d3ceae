// Stand-in for a scroll gesture event (a mouse wheel step): its delta and whether it scrolls reversed.
package unnamed;

public final class Gesture {
    public final long delta;
    public final boolean reverse;

    public Gesture(long delta, boolean reverse) {
        this.delta = delta;
        this.reverse = reverse;
    }
}
