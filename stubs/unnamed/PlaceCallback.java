// Stand-in for the placement lambda of a layout modifier that reports its child's size: places the child at the origin.
package unnamed;

import kotlin.Unit;

public final class PlaceCallback implements Mapper {
    public final Placeable placeable;
    public final int kind;

    public PlaceCallback(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        // kind is ignored; every instance places at (0, 0).
        placeable.place(0, 0);
        return Unit.INSTANCE;
    }
}
