// Stand-in for Compose's SpacerMeasurePolicy: a layout with no children, as large as its minimum constraints (or its bounded maximum when fixed).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SimpleMeasurePolicy implements MeasurePolicy {
    public static final SimpleMeasurePolicy instance = new SimpleMeasurePolicy();

    private SimpleMeasurePolicy() {
    }

    @Override
    public MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
        int width = PackedConstraints.hasFixedWidth(constraints) ? PackedConstraints.maxWidth(constraints) : PackedConstraints.minWidth(constraints);
        int height = PackedConstraints.hasFixedHeight(constraints) ? PackedConstraints.maxHeight(constraints) : PackedConstraints.minHeight(constraints);
        Mapper placement = placementScope -> kotlin.Unit.INSTANCE;
        return scope.resolve(width, height, Collections.emptyMap(), placement);
    }
}
