// Stand-in for a Compose state that remembers where its layout was last placed.
package unnamed;

public final class LayoutHolder {
    public LayoutCoordinates coordinates;
}
