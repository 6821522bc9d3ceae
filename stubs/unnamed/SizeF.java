// Stand-in for Compose's Size, boxed: a width and a height in float pixels.
package unnamed;

public final class SizeF {
    public final float width;
    public final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
