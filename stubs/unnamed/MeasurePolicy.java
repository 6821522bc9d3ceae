// Stand-in for Compose's MeasurePolicy: measures a layout's children and decides its size.
package unnamed;

import java.util.List;

/**
 * Intrinsic queries answer 0 unless a policy overrides them. The MeasureScope overloads are the
 * coordinator-side entry points some policies override; by default they ask the general ones.
 */
public interface MeasurePolicy {
    MeasureResult measure(LayoutScope scope, List measurables, long constraints);

    /**
     * Compose's default instead measures the children as intrinsic measurables under a constraint
     * of this height and returns the width of that result.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return 0;
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return 0;
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return 0;
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return 0;
    }

    default int measure(MeasureScope scope, List measurables, int constraint) {
        return 0;
    }

    default int minIntrinsicWidth(MeasureScope scope, List measurables, int height) {
        return minIntrinsicWidth((IntrinsicMeasureScope) scope, measurables, height);
    }

    default int minIntrinsicHeight(MeasureScope scope, List measurables, int width) {
        return minIntrinsicHeight((IntrinsicMeasureScope) scope, measurables, width);
    }

    default int maxIntrinsicWidth(MeasureScope scope, List measurables, int height) {
        return maxIntrinsicWidth((IntrinsicMeasureScope) scope, measurables, height);
    }
}
