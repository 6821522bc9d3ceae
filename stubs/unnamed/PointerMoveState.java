// Stand-in for Compose foundation's DragDetectionState.AwaitGesturePickup: a pointer is down (position, at timestamp)
// and the drag waits to be picked up past the touch slop.
package unnamed;

public final class PointerMoveState extends Bundle2 {
    public PointerChange position;
    public long timestamp;
    public boolean isFinished;
}
