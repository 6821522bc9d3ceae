// Stand-in for Compose foundation's ScrollScope as a fling drives it: scrollBy(pixels) gives back the pixels consumed.
package unnamed;

public interface AnimationListener {
    float scrollBy(float pixels);
}
