// Stand-in for Compose foundation's DragDetectionState.AwaitTouchSlop: the initial down (position) and the pointer's id
// (timestamp) while the touch slop is not yet passed.
package unnamed;

public final class PointerUpState extends Bundle2 {
    public PointerChange position;
    public long timestamp;
}
