// Stand-in for Compose foundation's TextFieldKeyInput: the state a legacy text field handles its key events with.
package unnamed;

import java.util.List;

public final class TextKeyInput {
    public final TextFieldState state;
    public final SelectionState selectionState;
    public final boolean editable;
    public final boolean singleLine;
    public final OffsetMapping offsetMapping;
    public final UndoTracker undoTracker;
    public final DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public final KeyMapping keyMapping = new KeyMapping();
    public final Mapper onValueChange;
    public TextFieldValue value;

    public TextKeyInput(TextFieldState state, TextFieldValue value, boolean editable, boolean singleLine, OffsetMapping offsetMapping, UndoTracker undoTracker, Mapper onValueChange) {
        this.state = state;
        this.selectionState = new SelectionState();
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.undoTracker = undoTracker;
        this.onValueChange = onValueChange;
    }

    /** Applies the edit commands to the current value and reports the new value. */
    public void apply(List commands) {
        EditBuffer buffer = new EditBuffer(value.annotated.text, value.selection);
        // The buffer starts without a composing region: key input ends any IME composition, as
        // FinishComposingTextCommand does.
        EditProcessor processor = new EditProcessor(buffer);
        for (Object command : commands) {
            processor.apply((EditCommand) command);
        }
        TextFieldValue changed = new TextFieldValue(new AnnotatedText(buffer.text.toString()), Layout3.pack(buffer.selectionStart, buffer.selectionEnd), buffer.composition());
        value = changed;
        onValueChange.invoke(changed);
    }
}
