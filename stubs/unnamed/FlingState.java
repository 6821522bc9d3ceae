// Stand-in for Compose foundation's TouchSlopDetector: the axis the slop is measured along and the offset past it.
package unnamed;

public final class FlingState {
    public Producer orientation;
    public long startOffset;

    public FlingState(Producer orientation) {
        this.orientation = orientation;
    }
}
