// Stand-in for Compose's MovableContentStateReference: movable content removed in a frame, kept
// by the Recomposer until it is placed again or discarded.
package unnamed;

public final class PendingEntry {
    public final Object content;
    public final RecomposeTarget composition;

    public PendingEntry(Object content, RecomposeTarget composition) {
        this.content = content;
        this.composition = composition;
    }
}
