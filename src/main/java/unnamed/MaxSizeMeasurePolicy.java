/*
 * Layout policy that sizes a container to its largest child in each dimension. measure passes the
 * incoming constraints unchanged to every child, takes the maximum width and height, and reports
 * that box. The four intrinsic queries likewise return the maximum of the children's answers, or 0
 * with no children. The measured size is also published into sizeState as a packed pair, and
 * wasMeasured links passes: once a lookahead pass has published, later ordinary passes stop
 * overwriting it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    /**
     * Set by the first lookahead measure and never cleared here; while false, ordinary passes
     * publish their own size.
     */
    public boolean wasMeasured;
    public final SizeStateHolder sizeState;

    public MaxSizeMeasurePolicy(SizeStateHolder sizeState) {
        this.sizeState = sizeState;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int w) {
        // An empty list gives 0; otherwise children 1 through last are compared against child 0's
        // value, so heights 10, 30, 20 yield 30.
        if (measurables.isEmpty()) {
            return 0;
        } else {
            var maxIntrinsicHeights = ((Measurable) measurables.get(0)).maxIntrinsicHeight(w);
            var index = 1;
            var lastIndex = measurables.size() - 1;
            if (1 <= lastIndex) {
                while (true) {
                    var nextWidth = ((Measurable) measurables.get(index)).maxIntrinsicHeight(w);
                    if (nextWidth > maxIntrinsicHeights) {
                        maxIntrinsicHeights = nextWidth;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    ++index;
                }
            }
            return maxIntrinsicHeights;
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int h) {
        if (measurables.isEmpty()) {
            return 0;
        } else {

            // The children's minimum widths are combined with max, so the result is the largest of
            // them; widths 5, 12, 8 give 12.
            var minIntrinsicWidths = ((Measurable) measurables.get(0)).minIntrinsicWidth(h);
            var index = 1;
            var lastIndex = measurables.size() - 1;
            if (1 <= lastIndex) {
                while (true) {
                    var nextWidth = ((Measurable) measurables.get(index)).minIntrinsicWidth(h);
                    if (nextWidth > minIntrinsicWidths) {
                        minIntrinsicWidths = nextWidth;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    ++index;
                }
            }
            return minIntrinsicWidths;
        }
    }

    @Override
    public final MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
        var maxWidth = 0;
        var maxHeight = 0;
        var placeables = new ArrayList<Placeable>(measurables.size());
        // Every child gets the same constraints, and width and height are maximized separately;
        // children of 40x10 and 20x30 give a 40x30 box.
        for (int i = 0, count = measurables.size(); i < count; i++) {
            var object = (Measurable) measurables.get(i);
            var placeable = object.measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            placeables.add(placeable);
        }
        if (scope.isLookingAhead()) {
            wasMeasured = true;
            // Width goes into the high 32 bits and height into the low 32; masking the height
            // stops its sign bits from overwriting the width half, so 40x30 packs as (40L << 32) |
            // 30.
            sizeState.state.setValue(new PackedIntPairClamped(maxHeight & 0xffffffffL | (long) maxWidth << 32));
        } else {
            // Ordinary passes publish only until a lookahead pass has run, after which the
            // lookahead size stays in the state.
            if (!wasMeasured) {
                sizeState.state.setValue(new PackedIntPairClamped(maxHeight & 0xffffffffL | (long) maxWidth << 32));
            }
        }

        // Placement is handed to a PlacementBlock holding the placeables in child order, with an
        // empty map passed alongside the size.
        return scope.resolve(
                maxWidth,
                maxHeight,
                EmptyMap.INSTANCE,
                new PlacementBlock(2, placeables));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int h) {
        if (measurables.isEmpty()) {
            return 0;
        } else {
            // Same max-of-children pattern as the other intrinsic queries, here over maximum
            // widths for the given height.
            var maxIntrinsicWidths = ((Measurable) measurables.get(0)).maxIntrinsicWidth(h);
            var index = 1;
            var lastIndex = measurables.size() - 1;
            if (1 <= lastIndex) {
                while (true) {
                    var nextWidth = ((Measurable) measurables.get(index)).maxIntrinsicWidth(h);
                    if (nextWidth > maxIntrinsicWidths) {
                        maxIntrinsicWidths = nextWidth;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    ++index;
                }
            }
            return maxIntrinsicWidths;
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int w) {
        if (measurables.isEmpty()) {
            return 0;
        } else {

            // Like minIntrinsicWidth, the children's minimum heights are combined with max, not
            // min.
            var minIntrinsicHeights = ((Measurable) measurables.get(0)).minIntrinsicHeight(w);
            var index = 1;
            var lastIndex = measurables.size() - 1;
            if (1 <= lastIndex) {
                while (true) {
                    var nextWidth = ((Measurable) measurables.get(index)).minIntrinsicHeight(w);
                    if (nextWidth > minIntrinsicHeights) {
                        minIntrinsicHeights = nextWidth;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    ++index;
                }
            }
            return minIntrinsicHeights;
        }
    }
}
