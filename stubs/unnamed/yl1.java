// Stand-in for Compose's ScrollScope under its obfuscated name: a scrolls by delta pixels and returns the pixels consumed.
package unnamed;

public interface yl1 {
    float a(float delta);
}
