// Stand-in for the dismiss callback a popup anchor gives its host: the popup shown at position is gone.
package unnamed;

import kotlin.Unit;

public final class ShowAtAction implements Computation {
    public final PopupAnchorNode anchor;
    public final long position;

    public ShowAtAction(PopupAnchorNode anchor, long position) {
        this.anchor = anchor;
        this.position = position;
    }

    @Override
    public Object compute() {
        Long shownAt = anchor.shownAt;
        // A later popup of the same anchor is not forgotten when an earlier one is dismissed.
        if (shownAt != null && shownAt == position) {
            anchor.shownAt = null;
        }
        return Unit.INSTANCE;
    }
}
