// Stand-in for Compose's Placeable.PlacementScope: places children in a parent of parentWidth, mirroring x in right-to-left layouts.
package unnamed;

public final class Placer implements ScreenMetrics {
    public final int parentWidth;
    public final boolean rtl;
    public final float density;
    public final float fontScale;

    public Placer(int parentWidth, boolean rtl, float density, float fontScale) {
        this.parentWidth = parentWidth;
        this.rtl = rtl;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public static void placeRelative(Placer placer, Placeable placeable, int x, int y) {
        placeable.place(placer.rtl ? placer.parentWidth - placeable.width - x : x, y);
    }

    /** Places at x/y (in the layer block's layer when there is one); bits of mask mark defaulted arguments. */
    public static void placeWithLayer(Placer placer, Placeable placeable, int x, int y, Mapper layerBlock, int mask) {
        // A defaulted layer block places with no layer, while Compose's default block still places
        // in a layer; the z index is always 0.
        placeable.draw((long) x << 32 | (y & 0xFFFFFFFFL), 0.0F, (mask & 8) != 0 ? null : layerBlock);
    }

    public static void placeRelativeAt(Placer placer, Placeable placeable, float x, float y) {
        placeRelative(placer, placeable, Math.round(x), Math.round(y));
    }

    public static void placeAt(Placer placer, Placeable placeable, float x, float y) {
        placeable.place(Math.round(x), Math.round(y));
    }
}
