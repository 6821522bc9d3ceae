// Stand-in for Compose foundation's TextPreparedSelectionState: the x position kept while the cursor moves up or down through text-field lines.
package unnamed;

public final class SelectionState {
    public Float cachedX;
}
