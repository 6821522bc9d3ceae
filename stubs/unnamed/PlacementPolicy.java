// Stand-in for Compose's ContentScale: the scale factor (packed x and y floats) that fits a source size into a destination size.
package unnamed;

public interface PlacementPolicy {
    long packFloats(long sourceSize, long destinationSize);
}
