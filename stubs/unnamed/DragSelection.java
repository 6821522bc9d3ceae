// Stand-in for a drag-and-drop drag state: the layout dragged over, where the drag started and how far it moved (packed offsets).
package unnamed;

public final class DragSelection {
    public final Cursor2 layout;
    public final long startPosition;
    public long delta;

    public DragSelection(Cursor2 layout, long startPosition) {
        this.layout = layout;
        this.startPosition = startPosition;
    }
}
