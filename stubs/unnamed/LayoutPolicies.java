// Stand-in for Compose's default Box measure policy: children measured with loose constraints, stacked at the top start.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPolicies {
    public static final MeasurePolicy defaultPolicy = (scope, measurables, constraints) -> {
        long loose = PackedConstraints.copy(constraints, 0, 0, 0, 0, 10);
        int width = PackedConstraints.minWidth(constraints);
        int height = PackedConstraints.minHeight(constraints);
        List<Placeable> placeables = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            Placeable placeable = ((Measurable) measurable).measure(loose);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
            placeables.add(placeable);
        }
        Mapper placement = placementScope -> {
            for (Placeable placeable : placeables) {
                // Every child goes at 0,0 via place, unlike Compose's default Box, which honors
                // per-child alignment and mirrors right-to-left via placeRelative.
                placeable.place(0, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.resolve(width, height, EmptyMap.INSTANCE, placement);
    };

    private LayoutPolicies() {
    }
}
