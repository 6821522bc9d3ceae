// Stand-in for Compose's DeleteAllCommand: clears the text, the composition and the selection.
package unnamed;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public void applyTo(EditBuffer buffer) {
        buffer.text.setLength(0);
        buffer.selectionStart = 0;
        buffer.selectionEnd = 0;
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
