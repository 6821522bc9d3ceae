// Stand-in for the view-side fling detector that moves focus: its views host, orientation (1 horizontal, 2 vertical) and an off switch.
package unnamed;

public final class FlingDetector {
    public final ViewHost host;
    public final int orientation;
    public boolean disabled;

    public FlingDetector(ViewHost host, int orientation) {
        this.host = host;
        this.orientation = orientation;
    }
}
