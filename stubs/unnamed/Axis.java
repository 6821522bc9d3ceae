// Stand-in for Compose's Orientation: the axis a scroll or a region move runs along.
package unnamed;

public enum Axis {
    Vertical,
    Horizontal
}
