// Stand-in for Compose foundation's DragDetectionState.Dragging: a drag is running.
package unnamed;

public final class PointerDownState extends Bundle2 {
}
