// Stand-in for Compose's Orientation: the axis a scrollable, draggable or gesture works along.
package unnamed;

public enum Producer {
    Vertical,
    Horizontal
}
