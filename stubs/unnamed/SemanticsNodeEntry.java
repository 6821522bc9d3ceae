// Stand-in for Compose's SemanticsNodeWithAdjustedBounds: a semantics node with its bounds in the host view.
package unnamed;

import android.graphics.Rect;

public final class SemanticsNodeEntry {
    public final SemanticsNodeImpl node;
    public final Rect adjustedBounds;

    public SemanticsNodeEntry(SemanticsNodeImpl node, Rect adjustedBounds) {
        this.node = node;
        this.adjustedBounds = adjustedBounds;
    }
}
