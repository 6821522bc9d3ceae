// Stand-in for the placement lambda of Compose foundation's insets padding node: places the child at
// the given offset (the inset left and top sides).
package unnamed;

public final class InsetsPlacement implements Mapper {
    public final Placeable placeable;
    public final int x;
    public final int y;
    public final int zIndex;

    public InsetsPlacement(Placeable placeable, int x, int y, int zIndex) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.zIndex = zIndex;
    }

    @Override
    public Object invoke(Object scope) {
        placeable.draw((long) x << 32 | (y & 0xFFFFFFFFL), zIndex, null);
        return kotlin.Unit.INSTANCE;
    }
}
