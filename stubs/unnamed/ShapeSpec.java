// Stand-in for Compose's Shape: makes the outline of a shape for a packed size.
package unnamed;

public interface ShapeSpec {
    ShapeOutline createOutline(long size, LayoutDir layoutDirection, ScreenDensity density);
}
