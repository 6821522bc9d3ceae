// Stand-in for Compose's DeleteSurroundingTextCommand: deletes chars before the selection start and after its end.
package unnamed;

public final class DeleteTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        // This stub has no negative-length check; Compose's constructor throws
        // IllegalArgumentException for one.
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        EditCommands.deleteAround(buffer, lengthBeforeCursor, lengthAfterCursor);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
