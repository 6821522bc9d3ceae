// Stand-in for the placement lambdas of Compose layouts (layout(w, h) { ... }); the kind picks the
// lambda (2: every placeable at the top-left corner, as a max-size stack places its children).
package unnamed;

import java.util.List;

public final class PlacementBlock implements Mapper {
    public final int kind;
    public final List placeables;

    public PlacementBlock(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 2:
                for (int i = 0; i < placeables.size(); i++) {
                    ((Placeable) placeables.get(i)).place(0, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown placement kind " + kind);
        }
    }
}
