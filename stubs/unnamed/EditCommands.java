// Stand-in for Compose's edit-command helpers (EditingBuffer.replace and the cursor placement shared by commit and set-composing).
package unnamed;

public final class EditCommands {
    private EditCommands() {
    }

    /**
     * Replaces the composition, or the selection when there is none, with text and places the cursor: a position above
     * zero counts from the end of the new text less one, zero or below from its start. Returns where the text starts.
     */
    static int replaceAndPlaceCursor(EditBuffer buffer, String text, int newCursorPosition) {
        int start;
        int end;
        if (buffer.compositionStart != -1) {
            start = buffer.compositionStart;
            end = buffer.compositionEnd;
        } else {
            start = Math.min(buffer.selectionStart, buffer.selectionEnd);
            end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        }
        buffer.text.replace(start, end, text);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, buffer.text.length()));
        buffer.selectionStart = cursor;
        buffer.selectionEnd = cursor;
        return start;
    }

    /** Deletes after chars after the selection end and before chars before its start; the selection shifts left. */
    static void deleteAround(EditBuffer buffer, int before, int after) {
        int start = Math.min(buffer.selectionStart, buffer.selectionEnd);
        int end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        int afterEnd = Math.min(buffer.text.length(), end + Math.max(0, after));
        buffer.text.delete(end, afterEnd);
        int beforeStart = Math.max(0, start - Math.max(0, before));
        buffer.text.delete(beforeStart, start);
        buffer.selectionStart = beforeStart;
        buffer.selectionEnd = end - (start - beforeStart);
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
