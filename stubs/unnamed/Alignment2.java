// Stand-in for Compose's two-dimensional Alignment: where a packed int size goes inside a packed int space.
package unnamed;

public interface Alignment2 {
    /** The top-left offset (x high, y low, as ints) of size within space. */
    long align(long size, long space, LayoutDir layoutDirection);
}
