// Stand-in for Compose foundation's DragDetectionState.AwaitDown: waiting for a pointer to go down.
package unnamed;

public final class PointerState extends Bundle2 {
    public PointerPhase phase;
    public boolean isMoving;
}
