// Stand-in for Compose foundation's DragEvent.DragStarted: a drag began at startPoint (packed Offset).
package unnamed;

public final class FlingStart {
    public final long startPoint;

    public FlingStart(long startPoint) {
        this.startPoint = startPoint;
    }
}
