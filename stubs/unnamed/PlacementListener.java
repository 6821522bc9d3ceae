// Stand-in for Compose UI's LayoutAwareModifierNode: told when its layout has been placed.
package unnamed;

public interface PlacementListener {
    void onPlaced(Cursor2 layoutCoordinates);
}
