// Stand-in for Compose's Stroke draw style, under the name some drawing code uses for it.
package unnamed;

public final class ShadowStyle extends Stroke {
    public ShadowStyle(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
