// Stand-in for Compose foundation's TextFieldPreparedSelection: a working copy of the value's selection that key
// commands move; the text stays as it was (edits go through the field's edit commands).
package unnamed;

public final class PreparedSelection {
    public final TextFieldValue value;
    public final OffsetMapping offsetMapping;
    public final TextLayoutHolder layoutResult;
    public final SelectionState state;
    public final AnnotatedText text;
    public long selection;

    public PreparedSelection(TextFieldValue value, OffsetMapping offsetMapping, TextLayoutHolder layoutResult, SelectionState state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.text = value.annotated;
        this.selection = value.selection;
    }

    public int start() {
        return TextRange.start(selection);
    }

    public int end() {
        return TextRange.end(selection);
    }

    public int length() {
        return text.text.length();
    }

    /** Collapses the selection at offset, clamped to the text; a horizontal move forgets the kept x position. */
    public void setCursor(int offset) {
        int clamped = Math.max(0, Math.min(offset, length()));
        selection = Layout3.pack(clamped, clamped);
        state.cachedX = null;
    }

    /** Moves the selection's end to offset and keeps its start. */
    public void setSelectionEnd(int offset) {
        selection = Layout3.pack(start(), Math.max(0, Math.min(offset, length())));
        state.cachedX = null;
    }

    public int previousCharOffset(int offset) {
        // Steps one code point, where Compose steps a whole grapheme cluster; a letter with a
        // combining mark takes two steps here.
        return offset <= 0 ? 0 : Character.offsetByCodePoints(text.text, offset, -1);
    }

    public int nextCharOffset(int offset) {
        return offset >= length() ? length() : Character.offsetByCodePoints(text.text, offset, 1);
    }

    /**
     * Only hard breaks count here, unlike Compose, which uses layout lines, wrapped ones included.
     */
    public int lineStart(int offset) {
        int newline = text.text.lastIndexOf('\n', Math.max(0, offset - 1));
        return offset == 0 ? 0 : newline + 1;
    }

    public int lineEnd(int offset) {
        int newline = text.text.indexOf('\n', offset);
        return newline < 0 ? length() : newline;
    }
}
