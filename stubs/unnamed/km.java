// Stand-in for Compose's ColumnMeasurePolicy: stacks children top to bottom with a vertical arrangement and a horizontal alignment.
package unnamed;

import java.util.List;

public final class km implements MeasurePolicy, ColumnPolicy, ColumnMeasurePolicy {
    public final ac verticalArrangement;
    public final ge horizontalAlignment;

    public km(ac verticalArrangement, ge horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * Each child may be as tall as the height left by the ones above it; the column is as wide as
     * its widest child and as tall as the children together, kept inside the constraints.
     */
    @Override
    public MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
        int maxWidth = PackedConstraints.maxWidth(constraints);
        int maxHeight = PackedConstraints.maxHeight(constraints);
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        int[] heights = new int[count];
        // A spaced arrangement's gaps are part of the column's height.
        int gap = verticalArrangement instanceof SpacedArrangement
                ? Math.round(((SpacedArrangement) verticalArrangement).space * scope.getDensity())
                : verticalArrangement instanceof zb ? Math.round(((zb) verticalArrangement).a * scope.getDensity()) : 0;
        int usedHeight = Math.max(0, count - 1) * gap;
        int width = 0;
        // Every child is measured in turn with the height left over. Compose's column first
        // measures the children without a weight, then shares the remaining height among the
        // weighted ones, which never happens here.
        for (int i = 0; i < count; i++) {
            int remaining = maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(0, maxHeight - usedHeight);
            Placeable placeable = ((Measurable) measurables.get(i)).measure(ConstraintsUtils.create(0, maxWidth, 0, remaining, 0));
            placeables[i] = placeable;
            heights[i] = placeable.height;
            usedHeight += placeable.height;
            width = Math.max(width, placeable.width);
        }
        int layoutWidth = Math.max(width, PackedConstraints.minWidth(constraints));
        int layoutHeight = Math.max(usedHeight, PackedConstraints.minHeight(constraints));
        int[] positions = new int[count];
        verticalArrangement.arrange(scope, layoutHeight, heights, positions);
        LayoutDirection direction = scope.getLayoutDirection();
        Mapper placement = placementScope -> {
            for (int i = 0; i < count; i++) {
                // Every child uses the column's horizontal alignment, while Compose lets a child's
                // own align modifier override it.
                int x = horizontalAlignment.align(placeables[i].width, layoutWidth, direction);
                placeables[i].place(x, positions[i]);
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.resolve(layoutWidth, layoutHeight, java.util.Collections.emptyMap(), placement);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof km && verticalArrangement.equals(((km) other).verticalArrangement)
                && horizontalAlignment.equals(((km) other).horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return verticalArrangement.hashCode() * 31 + horizontalAlignment.hashCode();
    }
}
