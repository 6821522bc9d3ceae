// Stand-in for Compose's OffsetNode: places its child at a fixed offset in dp.
package unnamed;

public final class Scroll {
    public final float offsetX;
    public final float offsetY;
    public final boolean rtlAware;

    public Scroll(float offsetX, float offsetY, boolean rtlAware) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = rtlAware;
    }
}
