// Stand-in for Compose's Stroke draw style, under the name text paint code uses for it.
package unnamed;

public final class StrokeStyle extends Stroke {
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
