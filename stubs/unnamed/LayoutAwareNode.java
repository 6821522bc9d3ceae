// Stand-in for Compose's LayoutModifierNode: a modifier node that measures its content and answers intrinsics.
package unnamed;

public interface LayoutAwareNode {
    MeasureResult measure(LayoutScope scope, Measurable measurable, long constraints);

    /**
     * The intrinsics have no default bodies here, so every implementation must supply all four.
     * Compose's LayoutModifierNode gives defaults that work them out by measuring the node.
     */
    int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);
}
