// Stand-in for Compose foundation's BringIntoViewSpec: how far a container scrolls to show a child.
package unnamed;

public class ScrollSpec {
    public static final ScrollSpec DEFAULT = new ScrollSpec();

    /**
     * The scroll that shows [offset, offset + size) in a container of containerSize: none when it
     * already shows or covers the container, else the nearer edge is brought to the container's.
     */
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float leading = offset;
        float trailing = offset + size;
        if ((leading >= 0.0F && trailing <= containerSize) || (leading < 0.0F && trailing > containerSize)) {
            return 0.0F;
        }
        return Math.abs(leading) < Math.abs(trailing - containerSize) ? leading : trailing - containerSize;
    }
}
