// Stand-in for Compose's ContentScale: the scale factor (packed x high, y low) fitting a source size into a destination size.
package unnamed;

public interface ScaleMode {
    long computeScaleFactor(long sourceSize, long destinationSize);
}
