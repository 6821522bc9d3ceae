/*
 * Measure policy that sets a node's parent layout direction during measurement and reports an
 * empty result.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final LayoutNode layoutNode;
    public final LayoutDirection layoutDirection;

    public LayoutMeasurePolicy(LayoutNode layoutNode, LayoutDirection layoutDirection) {
        this.layoutNode = layoutNode;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
        this.layoutNode.setParentLayoutDirection(this.layoutDirection);
        Mapper layout = Placements.NONE;
        return scope.resolve(0, 0, EmptyMap.INSTANCE, layout);
    }

}
