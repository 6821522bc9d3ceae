// Stand-in for Compose foundation's AwaitTouchSlop state of a drag detector: NotInitialized, before the touch slop is known.
package unnamed;

public enum PointerPhase {
    NotInitialized
}
