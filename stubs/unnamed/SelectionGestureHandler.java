// Stand-in for Compose foundation's TextFieldSelectionManager as a drag or mouse gesture drives it: moves the
// selection's end to the character under the pointer.
package unnamed;

public final class SelectionGestureHandler {
    public final Object state;
    // The selection start the drag began from; -1 before a drag.
    public int dragStart = -1;

    public SelectionGestureHandler(TextFieldState state) {
        this.state = state;
    }

    /** Selects from the drag start (or the value's selection start) to the offset at position; returns the new selection. */
    public long updateSelection(TextFieldValue value, long position, boolean isStartOfSelection, int adjustment) {
        TextFieldState fieldState = (TextFieldState) state;
        TextLayout layout = fieldState.layoutHolder != null ? fieldState.layoutHolder.getLayout() : null;
        if (layout == null) {
            return value.selection;
        }
        int offset = Math.max(0, Math.min(layout.getIndexAt(position), value.annotated.text.length()));
        if (isStartOfSelection || dragStart < 0) {
            dragStart = isStartOfSelection ? offset : TextRange.start(value.selection);
        }
        // adjustment is unused: there is no snapping to words or paragraphs as Compose's manager
        // applies.
        long selection = Layout3.pack(dragStart, offset);
        fieldState.value = new TextFieldValue(value.annotated, selection, value.composition);
        return selection;
    }
}
