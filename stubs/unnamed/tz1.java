// Stand-in for Compose's Stroke draw style under its obfuscated name (width, miter, cap, join, default mask).
package unnamed;

public final class tz1 extends Stroke {
    public tz1(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
