// Stand-in for Compose's RowMeasurePolicy: places children left to right with a horizontal arrangement and a vertical alignment.
package unnamed;

import java.util.List;

public final class ap1 implements MeasurePolicy, RowMeasurePolicy {
    // A wb (start), a zb (spaced by) or another ac arrangement.
    public final Object horizontalArrangement;
    public final he verticalAlignment;

    public ap1(Object horizontalArrangement, he verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * Each child may be as wide as the width left by the ones before it (and the gaps of a spaced
     * arrangement); children with a weight (um0) then share what is left by their weights. The row
     * is as tall as its tallest child and as wide as the children together, kept inside the
     * constraints. In a right-to-left layout the positions are mirrored.
     */
    @Override
    public MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
        int maxWidth = PackedConstraints.maxWidth(constraints);
        int maxHeight = PackedConstraints.maxHeight(constraints);
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        int[] widths = new int[count];
        int gap = horizontalArrangement instanceof zb ? Math.round(((zb) horizontalArrangement).a * scope.getDensity())
                : horizontalArrangement instanceof SpacedArrangement
                ? Math.round(((SpacedArrangement) horizontalArrangement).space * scope.getDensity()) : 0;
        int usedWidth = Math.max(0, count - 1) * gap;
        int height = 0;
        um0[] weights = new um0[count];
        float totalWeight = 0.0F;
        for (int i = 0; i < count; i++) {
            weights[i] = maxWidth == Integer.MAX_VALUE ? null : um0.of(measurables.get(i));
            if (weights[i] != null) {
                totalWeight += weights[i].a;
                continue;
            }
            int remaining = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(0, maxWidth - usedWidth);
            Placeable placeable = ((Measurable) measurables.get(i)).measure(ConstraintsUtils.create(0, remaining, 0, maxHeight, 0));
            placeables[i] = placeable;
            widths[i] = placeable.width;
            usedWidth += placeable.width;
            height = Math.max(height, placeable.height);
        }
        int left = Math.max(0, maxWidth - usedWidth);
        for (int i = 0; i < count; i++) {
            if (weights[i] == null) {
                continue;
            }
            int share = Math.round(left * weights[i].a / totalWeight);
            Placeable placeable = ((Measurable) measurables.get(i)).measure(
                    ConstraintsUtils.create(weights[i].b ? share : 0, share, 0, maxHeight, 0));
            placeables[i] = placeable;
            widths[i] = placeable.width;
            usedWidth += placeable.width;
            height = Math.max(height, placeable.height);
        }
        int layoutWidth = Math.max(usedWidth, PackedConstraints.minWidth(constraints));
        // Compose's Row does not do this. There a Row with a Center or SpaceBetween arrangement is
        // as wide as its children, or at least minWidth, so here such a row can come out wider
        // than in Compose.
        if (maxWidth != Integer.MAX_VALUE && horizontalArrangement instanceof cm1) {
            // Center and space-between arrangements spread over the whole width offered.
            layoutWidth = maxWidth;
        }
        int layoutHeight = Math.max(height, PackedConstraints.minHeight(constraints));
        int[] positions = new int[count];
        LayoutDirection direction = scope.getLayoutDirection();
        // wb and zb place right to left themselves; the positions of other arrangements are mirrored.
        boolean rtl = false;
        if (horizontalArrangement instanceof wb) {
            ((wb) horizontalArrangement).arrange(layoutWidth, widths, direction, positions);
        } else if (horizontalArrangement instanceof zb) {
            ((zb) horizontalArrangement).arrange(layoutWidth, widths, direction, positions, scope.getDensity());
        } else {
            ((ac) horizontalArrangement).arrange(scope, layoutWidth, widths, positions);
            rtl = direction == LayoutDirection.Rtl;
        }
        int finalWidth = layoutWidth;
        boolean mirror = rtl;
        Mapper placement = placementScope -> {
            for (int i = 0; i < count; i++) {
                int x = mirror ? finalWidth - positions[i] - placeables[i].width : positions[i];
                placeables[i].place(x, verticalAlignment.align(placeables[i].height, layoutHeight));
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.resolve(layoutWidth, layoutHeight, java.util.Collections.emptyMap(), placement);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ap1 && horizontalArrangement.equals(((ap1) other).horizontalArrangement)
                && verticalAlignment.equals(((ap1) other).verticalAlignment);
    }

    @Override
    public int hashCode() {
        return horizontalArrangement.hashCode() * 31 + verticalAlignment.hashCode();
    }
}
