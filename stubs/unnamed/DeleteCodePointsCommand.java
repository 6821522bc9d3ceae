// Stand-in for Compose's DeleteSurroundingTextInCodePointsCommand: like deleting surrounding text, counted in code points.
package unnamed;

public final class DeleteCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        // This stub has no check on the two lengths; Compose's constructor rejects a negative one
        // with IllegalArgumentException. Here a negative count runs no loop and removes nothing on
        // that side.
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        StringBuilder text = buffer.text;
        int start = Math.min(buffer.selectionStart, buffer.selectionEnd);
        int end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        int before = 0;
        for (int i = 0; i < lengthBeforeCursor && start - before > 0; i++) {
            before += Character.isLowSurrogate(text.charAt(start - before - 1)) && start - before - 1 > 0
                    && Character.isHighSurrogate(text.charAt(start - before - 2)) ? 2 : 1;
        }
        int after = 0;
        for (int i = 0; i < lengthAfterCursor && end + after < text.length(); i++) {
            after += Character.isHighSurrogate(text.charAt(end + after)) && end + after + 1 < text.length()
                    && Character.isLowSurrogate(text.charAt(end + after + 1)) ? 2 : 1;
        }
        EditCommands.deleteAround(buffer, before, after);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
