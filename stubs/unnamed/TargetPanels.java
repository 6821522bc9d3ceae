// Stand-in for the composable that shows a drag-and-drop target's panel (DelegatingAction's other kinds): the stand-in
// shows nothing for it.
package unnamed;

public final class TargetPanels {
    private TargetPanels() {
    }

    public static void render(Target target, StashEntry composer, int changed) {
    }
}
