// Stand-in for Compose's EditCommand: one IME edit (commit, delete, set selection, ...) applied to the editing buffer.
package unnamed;

public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
