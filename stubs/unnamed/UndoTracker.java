// Stand-in for Compose foundation's UndoManager as the text field's key input sees it: the flag that makes the
// next value change start a new undo snapshot.
package unnamed;

public final class UndoTracker {
    public boolean forceNextSnapshot;
}
