// Stand-in for Compose's LayoutCoordinates as an onGloballyPositioned callback receives them: a placed layout's size.
package unnamed;

public interface LayoutCoordinates {
    /** Width in the high 32 bits, height in the low 32. */
    long getSize();
}
