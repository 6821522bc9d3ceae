// Stand-in for Compose's SetComposingTextCommand: replaces the composition (or the selection) with text that stays composing.
package unnamed;

public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedText annotatedText;
    public final int newCursorPosition;

    public SetComposingTextCommand(AnnotatedText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        int start = EditCommands.replaceAndPlaceCursor(buffer, annotatedText.text, newCursorPosition);
        if (annotatedText.text.isEmpty()) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        } else {
            buffer.compositionStart = start;
            buffer.compositionEnd = start + annotatedText.text.length();
        }
    }
}
