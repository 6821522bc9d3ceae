// Stand-in for Compose's NoOpScrollScope: a scroll scope that reports every delta as consumed.
package unnamed;

public final class EmptyHandler {
    public float scrollBy(float pixels) {
        return pixels;
    }
}
