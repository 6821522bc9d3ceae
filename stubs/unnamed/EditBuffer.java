// Stand-in for Compose's EditingBuffer: the text being edited by the IME, its selection and its composing region.
package unnamed;

public final class EditBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    // -1 when there is no composing region.
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text, long selection) {
        this.text = new StringBuilder(text);
        this.selectionStart = TextRange.start(selection);
        this.selectionEnd = TextRange.end(selection);
    }

    /** The composing region, or null when there is none. */
    public TextRange composition() {
        if (compositionStart == -1) {
            return null;
        }
        return new TextRange(Layout3.pack(compositionStart, compositionEnd));
    }
}
