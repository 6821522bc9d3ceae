// Stand-in for Compose's Stroke draw style, under the name some drawing code uses for it.
package unnamed;

public final class Shadow extends Stroke {
    public Shadow(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
