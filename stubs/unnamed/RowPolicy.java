// Stand-in for Compose's RowMeasurePolicy: children left to right with a horizontal arrangement, each placed across by a vertical alignment; weighted children share the width left.
package unnamed;

import java.util.List;

public final class RowPolicy implements MeasurePolicy {
    public final ac horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowPolicy(ac horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    /** The weight a child's modifier gives it (RowScope.weight), or 0. */
    private static float weightOf(Object measurable) {
        if (!(measurable instanceof LayoutNode) || ((LayoutNode) measurable).modifier == null) {
            return 0.0F;
        }
        return (Float) ((LayoutNode) measurable).modifier.foldIn(0.0F,
                (result, element) -> element instanceof AmountToggleElement ? ((AmountToggleElement) element).amount : result);
    }

    @Override
    public MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
        int maxWidth = PackedConstraints.maxWidth(constraints);
        int maxHeight = PackedConstraints.maxHeight(constraints);
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        int[] widths = new int[count];
        float totalWeight = 0.0F;
        // A spaced arrangement's gaps are part of the row's width.
        int gaps = horizontalArrangement instanceof SpacedArrangement
                ? Math.round(((SpacedArrangement) horizontalArrangement).space * scope.getDensity()) * Math.max(0, count - 1) : 0;
        int usedWidth = gaps;
        int height = 0;
        for (int i = 0; i < count; i++) {
            float weight = weightOf(measurables.get(i));
            if (weight > 0.0F) {
                totalWeight += weight;
                continue;
            }
            int remaining = maxWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(0, maxWidth - usedWidth);
            placeables[i] = ((Measurable) measurables.get(i)).measure(ConstraintsUtils.create(0, remaining, 0, maxHeight, 0));
            widths[i] = placeables[i].width;
            usedWidth += placeables[i].width;
            height = Math.max(height, placeables[i].height);
        }
        if (totalWeight > 0.0F) {
            int left = maxWidth == Integer.MAX_VALUE ? 0 : Math.max(0, maxWidth - usedWidth);
            for (int i = 0; i < count; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                // Each share is rounded on its own, so shares can fall short: 100 px over three
                // equal weights gives 33 each, 99 in all. Compose hands out the leftover pixels
                // one per child.
                int share = Math.round(left * weightOf(measurables.get(i)) / totalWeight);
                placeables[i] = ((Measurable) measurables.get(i)).measure(ConstraintsUtils.create(share, share, 0, maxHeight, 0));
                widths[i] = placeables[i].width;
                usedWidth += placeables[i].width;
                height = Math.max(height, placeables[i].height);
            }
        }
        int layoutWidth = totalWeight > 0.0F && maxWidth != Integer.MAX_VALUE ? maxWidth
                : Math.max(usedWidth, PackedConstraints.minWidth(constraints));
        int layoutHeight = Math.max(height, PackedConstraints.minHeight(constraints));
        int[] positions = new int[count];
        LayoutDirection direction = scope.getLayoutDirection();
        if (horizontalArrangement instanceof SpacedArrangement) {
            ((SpacedArrangement) horizontalArrangement).arrange(scope, layoutWidth, widths, positions, direction);
        } else {
            horizontalArrangement.arrange(scope, layoutWidth, widths, positions);
        }
        Mapper placement = placementScope -> {
            for (int i = 0; i < count; i++) {
                placeables[i].place(positions[i], verticalAlignment.align(placeables[i].height, layoutHeight));
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.resolve(layoutWidth, layoutHeight, java.util.Collections.emptyMap(), placement);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && horizontalArrangement.equals(((RowPolicy) other).horizontalArrangement)
                && verticalAlignment.equals(((RowPolicy) other).verticalAlignment);
    }

    @Override
    public int hashCode() {
        return horizontalArrangement.hashCode() * 31 + verticalAlignment.hashCode();
    }
}
