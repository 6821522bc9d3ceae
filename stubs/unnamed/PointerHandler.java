// Stand-in for Compose's PointerInputModifierNode as the pointer-icon node implements it: each pass of a pointer event
// over bounds (packed IntSize), and onStop/onResume, when the pointer input is cancelled or the node leaves, both of
// which end a hover the node will not see end.
package unnamed;

public interface PointerHandler {
    void onPointerEvent(PointerEventData pointerEvent, Stage pass, long bounds);

    void onStop();

    void onResume();
}
