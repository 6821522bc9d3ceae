// Stand-in for Compose's two-dimensional Alignment under its obfuscated name: a is align(size, space, layoutDirection), packed int sizes and offsets.
package unnamed;

public interface x2 {
    long a(long size, long space, Object layoutDirection);
}
