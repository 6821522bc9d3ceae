// Stand-in for the block Compose foundation's TextFieldKeyInput runs for a key command on the prepared selection:
// cursor and selection commands move the selection, edit commands go to the field as edit commands, and consumed
// is cleared for a command the field does not take (a new line or tab in a single-line field).
package unnamed;

public final class KeyCommandAction implements Mapper {
    public final KeyCommand command;
    public final TextKeyInput input;
    public final BoundFlag consumed;
    public final int mask;

    public KeyCommandAction(KeyCommand command, TextKeyInput input, BoundFlag consumed, int mask) {
        this.command = command;
        this.input = input;
        this.consumed = consumed;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object value) {
        PreparedSelection selection = (PreparedSelection) value;
        int start = selection.start();
        int end = selection.end();
        boolean collapsed = start == end;
        switch (command) {
            case LEFT_CHAR:
                // In this stub, left and right always mean the previous and next offset, whereas
                // Compose's text field swaps them in right-to-left text, both when moving the
                // cursor and when extending a selection.
                selection.setCursor(collapsed ? selection.previousCharOffset(end) : Math.min(start, end));
                break;
            case RIGHT_CHAR:
                selection.setCursor(collapsed ? selection.nextCharOffset(end) : Math.max(start, end));
                break;
            case LINE_START:
                selection.setCursor(selection.lineStart(end));
                break;
            case LINE_END:
                selection.setCursor(selection.lineEnd(end));
                break;
            case HOME:
                selection.setCursor(0);
                break;
            case END:
                selection.setCursor(selection.length());
                break;
            case SELECT_LEFT_CHAR:
                selection.setSelectionEnd(selection.previousCharOffset(end));
                break;
            case SELECT_RIGHT_CHAR:
                selection.setSelectionEnd(selection.nextCharOffset(end));
                break;
            case SELECT_LINE_START:
                selection.setSelectionEnd(selection.lineStart(end));
                break;
            case SELECT_LINE_END:
                selection.setSelectionEnd(selection.lineEnd(end));
                break;
            case SELECT_ALL:
                selection.selection = Layout3.pack(0, selection.length());
                break;
            case DESELECT:
                selection.setCursor(end);
                break;
            case DELETE_PREV_CHAR:
                // A selection is deleted as a whole; otherwise the character before the cursor goes.
                input.apply(Builders.listOf(collapsed ? new DeleteTextCommand(end - selection.previousCharOffset(end), 0) : new CommitTextCommand("", 1)));
                break;
            case DELETE_NEXT_CHAR:
                input.apply(Builders.listOf(collapsed ? new DeleteTextCommand(0, selection.nextCharOffset(end) - end) : new CommitTextCommand("", 1)));
                break;
            case NEW_LINE:
            case TAB:
                if (input.singleLine) {
                    consumed.value = false;
                } else {
                    input.apply(Builders.listOf(new CommitTextCommand(command == KeyCommand.TAB ? "\t" : "\n", 1)));
                }
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
