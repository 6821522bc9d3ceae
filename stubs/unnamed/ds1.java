// Stand-in for a Compose scrollable state under its obfuscated name: g is the distance in pixels to scroll for the packed target.
package unnamed;

public interface ds1 {
    float g(long target);
}
