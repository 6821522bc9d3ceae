// Stand-in for Compose's BoxMeasurePolicy under its obfuscated name: children measured with loose constraints (or the box's own
// when b, propagateMinConstraints), the box as large as the largest, each child placed by its own alignment or a.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class xg implements ex0 {
    public final x2 a;
    public final boolean b;

    public xg(x2 alignment, boolean propagateMinConstraints) {
        this.a = alignment;
        this.b = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
        long childConstraints = b ? constraints : PackedConstraints.copy(constraints, 0, 0, 0, 0, 10);
        int width = PackedConstraints.minWidth(constraints);
        int height = PackedConstraints.minHeight(constraints);
        List<ad1> placeables = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            boolean fills = Lookup.FillElement.isOn(measurable) && PackedConstraints.hasBoundedWidth(constraints)
                    && PackedConstraints.hasBoundedHeight(constraints);
            // Children passing Lookup.FillElement.isOn are measured fixed at the max size in this
            // one pass; Compose's BoxMeasurePolicy fixes only matchParentSize children, measured
            // after the rest at the box size those give.
            Placeable placeable = ((Measurable) measurable).measure(fills ? ConstraintsUtils.create(PackedConstraints.maxWidth(constraints), PackedConstraints.maxWidth(constraints),
                    PackedConstraints.maxHeight(constraints), PackedConstraints.maxHeight(constraints), 0) : childConstraints);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
            placeables.add(new ad1(placeable));
        }
        int boxWidth = width;
        int boxHeight = height;
        ql0 direction = scope.getLayoutDirection();
        Mapper placement = placementScope -> {
            for (int i = 0; i < placeables.size(); i++) {
                ComposeHelpers.drawWithOffset(zc1.a, placeables.get(i), new zw0(measurables.get(i)), direction, boxWidth, boxHeight, a);
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.resolve(boxWidth, boxHeight, EmptyMap.INSTANCE, placement);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xg && ((xg) other).a.equals(a) && ((xg) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Boolean.hashCode(b);
    }
}
