// Stand-in for Compose's FinishComposingTextCommand: ends the composition, keeping its text.
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public void applyTo(EditBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
