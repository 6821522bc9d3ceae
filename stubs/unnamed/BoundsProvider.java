// Stand-in for the () -> Rect? bounds function Compose foundation's bring-into-view calls pass on.
package unnamed;

public interface BoundsProvider {
    /** The current bounds (a Rect2), or null when there is nothing to show. */
    Object provide();
}
