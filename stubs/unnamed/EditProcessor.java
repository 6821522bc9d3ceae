// Stand-in for Compose's EditProcessor: applies IME edit commands to the editing buffer.
package unnamed;

public final class EditProcessor {
    public final EditBuffer buffer;

    public EditProcessor(EditBuffer buffer) {
        this.buffer = buffer;
    }

    public void apply(EditCommand command) {
        command.applyTo(buffer);
    }
}
