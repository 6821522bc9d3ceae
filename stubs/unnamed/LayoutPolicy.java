// Stand-in for Compose's BoxMeasurePolicy: children measured with loose constraints, each placed by its own alignment or the box's.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPolicy implements MeasurePolicy {
    public final Alignment2 alignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(Alignment2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
        long childConstraints = propagateMinConstraints ? constraints : PackedConstraints.copy(constraints, 0, 0, 0, 0, 10);
        int width = PackedConstraints.minWidth(constraints);
        int height = PackedConstraints.minHeight(constraints);
        List<Placeable> placeables = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            boolean fills = Lookup.FillElement.isOn(measurable) && PackedConstraints.hasBoundedWidth(constraints)
                    && PackedConstraints.hasBoundedHeight(constraints);
            Placeable placeable = ((Measurable) measurable).measure(fills ? ConstraintsUtils.create(PackedConstraints.maxWidth(constraints), PackedConstraints.maxWidth(constraints),
                    PackedConstraints.maxHeight(constraints), PackedConstraints.maxHeight(constraints), 0) : childConstraints);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
            placeables.add(placeable);
        }
        int boxWidth = width;
        int boxHeight = height;
        Mapper placement = placementScope -> {
            for (int i = 0; i < placeables.size(); i++) {
                Placeable placeable = placeables.get(i);
                Alignment2 own = AlignScope.Aligned.of(measurables.get(i));
                // Passes null where Compose passes the node's layout direction.
                long offset = (own != null ? own : alignment).align(((long) placeable.width << 32) | (placeable.height & 0xffffffffL),
                        ((long) boxWidth << 32) | (boxHeight & 0xffffffffL), null);
                // Uses place where Compose uses placeRelative, so positions are not mirrored in
                // right-to-left layouts.
                placeable.place((int) (offset >> 32), (int) offset);
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.resolve(boxWidth, boxHeight, EmptyMap.INSTANCE, placement);
    }
}
