// Stand-in for Compose's CommitTextCommand: inserts text over the composition (or the selection) and places the cursor.
package unnamed;

public final class CommitTextCommand implements EditCommand {
    public final AnnotatedText annotatedText;
    public final int newCursorPosition;

    public CommitTextCommand(AnnotatedText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        EditCommands.replaceAndPlaceCursor(buffer, annotatedText.text, newCursorPosition);
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }
}
