// Stand-in for Compose foundation's result of waiting for touch slop after a down: the pointer dragged
// past slop, went up without passing it, or the gesture was cancelled (consumed elsewhere).
package unnamed;

public enum GestureEvent {
    Drag,
    Up,
    Cancel
}
