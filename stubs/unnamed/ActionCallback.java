// Stand-in for Compose's TextToolbar as the selection code sees it: shows the floating action mode
// for a selection rectangle (a suspend function).
package unnamed;

public interface ActionCallback {
    Object showActionMode(ResultSource rect, ContinuationFrame completion);
}
