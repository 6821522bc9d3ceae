/*
 * An immutable value holding a semantics node with its depth, its viewport bounds in window
 * coordinates and its layout coordinates. toString prints each field.
 */
package unnamed;

public final class ScrollCaptureCandidate {

    public final SemanticsEntry node;
    public final int depth;
    public final IntBounds viewportBoundsInWindow;
    public final LayoutCoordinates coordinates;

    /**
     * Stores the four values as given, without checks.
     */
    public ScrollCaptureCandidate(SemanticsEntry node, int depth, IntBounds viewportBoundsInWindow,
            LayoutCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow="
                + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
