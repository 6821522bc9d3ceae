// Stand-in for the composable that lays out a drag-and-drop target's content (DelegatingAction kind 0): the stand-in
// shows nothing for it.
package unnamed;

public final class TargetLayouts {
    private TargetLayouts() {
    }

    public static void render(Target target, StashEntry composer, int changed) {
    }
}
